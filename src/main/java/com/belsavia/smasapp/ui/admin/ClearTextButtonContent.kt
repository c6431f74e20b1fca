/*
 * Renders the fixed "Clear" label, taking a RowScope so it fits a button's content slot.
 */
package com.belsavia.smasapp.ui.admin

internal object ClearTextButtonContent {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.RowScope): Unit {
        androidx.compose.material3.Text(text = "Clear")
    }
}
