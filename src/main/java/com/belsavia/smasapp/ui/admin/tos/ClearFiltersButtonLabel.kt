/*
 * Composable button label for use inside a row, showing the fixed text "Clear filters".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ClearFiltersButtonLabel() {
    Text(text = "Clear filters")
}
