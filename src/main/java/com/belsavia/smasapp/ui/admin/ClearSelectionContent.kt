/*
 * Shows a clear-selection label with the selected quiz count, so three ids read "Clear selection
 * (3)".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ClearSelectionContent(selectedQuizIds: MutableList<Int>) {
    Text(text = "Clear selection (${selectedQuizIds.size})")
}
