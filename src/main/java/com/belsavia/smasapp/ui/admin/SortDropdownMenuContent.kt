/*
 * Fills a sort dropdown with five fixed columns. Each item shows the column's label and, only for
 * the active column, an arrow for the direction. Clicking an item runs SortColumnMenuAction with
 * onSort, that column and the menu's expanded state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.SortDropdownMenuContent(
    sortColumn: ExportColumn,
    sortDescending: Boolean,
    onSort: (ExportColumn) -> Unit,
    sortMenuExpanded: MutableState<Boolean>,
) {
    val entries: List<kotlin.Pair<ExportColumn, String>> =
        listOf(
            ExportColumn.FINAL_PERCENT to "Final %",
            ExportColumn.SCORE to "Score",
            ExportColumn.NAME to "Name",
            ExportColumn.COURSE to "Course",
            ExportColumn.DATE to "Date taken",
        )
    entries.forEach { (col, label) ->
        val arrow: String =
            if (sortColumn == col) {
                (if (sortDescending) "  \u25BC" else "  \u25B2")
            } else {
                ""
            }
        val text: @Composable () -> Unit = { SortHeaderLabel(label, arrow, sortColumn, col) }
        DropdownMenuItem(
            text = text,
            onClick = remember(onSort, col) { SortColumnMenuAction(onSort, col, sortMenuExpanded) },
        )
    }
}
