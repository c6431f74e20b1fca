/*
 * Draws a plain "Close" text label for a slot that passes in a RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CloseButtonContent6 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Close")
    }
}
