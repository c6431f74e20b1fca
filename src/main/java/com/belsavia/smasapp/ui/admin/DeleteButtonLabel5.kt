/*
 * Renders a Delete label in the theme's error color, for use as row content in a button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DeleteButtonLabel5 {
    @Composable
    operator fun RowScope.invoke() {
        // The color is read from MaterialTheme during composition, so it follows the surrounding
        // theme.
        Text("Delete", color = MaterialTheme.colorScheme.error)
    }
}
