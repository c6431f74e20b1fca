/*
 * Renders the fixed label for an add-input button, called like a function with the button's
 * RowScope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AddInputButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("＋ Add input")
    }
}
