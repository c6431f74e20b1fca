/*
 * Stateless composable that shows the fixed prompt asking to delete a message permanently.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object DeleteMessageText :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Delete this message permanently?")
    }
}
