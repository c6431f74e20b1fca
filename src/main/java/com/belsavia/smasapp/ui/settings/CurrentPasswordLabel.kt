/*
 * Renders the fixed "Current Password" text as a composable lambda object for slot parameters.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CurrentPasswordLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Current Password")
    }
}
