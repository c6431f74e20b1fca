/*
 * Supplies the body of a button in a RowScope, drawing the text "Clear all" in the theme's error
 * color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ClearAllButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Clear all", color = MaterialTheme.colorScheme.error)
    }
}
