/*
 * Supplies a fixed composable that shows the question "Log out?", suited to a confirmation
 * prompt's text slot.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object LogOutMessageContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Log out?")
    }
}
