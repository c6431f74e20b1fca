/*
 * Composable content that renders a single option string as plain Text, for use as a menu item
 * label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class StandardDesignSettingsOptionText(
    private val option: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(option)
    }
}
