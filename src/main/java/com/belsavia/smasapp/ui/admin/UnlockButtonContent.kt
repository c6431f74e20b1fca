/*
 * Renders the fixed "Unlock" label inside a button's row scope, with no styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UnlockButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Unlock")
    }
}
