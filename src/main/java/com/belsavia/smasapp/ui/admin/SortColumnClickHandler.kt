/*
 * Header click handler that updates the shared sort column and sort direction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SortColumnClickHandler(
    private val sortColumn: MutableState<ExportColumn>,
    private val sortDescending: MutableState<Boolean>
) : (ExportColumn) -> Unit {
    override fun invoke(column: ExportColumn) {
        if (sortColumn.value == column) {
            // Clicking the column that is already sorted flips the direction.
            sortDescending.value = !sortDescending.value
        } else {
            sortColumn.value = column
            // A newly chosen column starts ascending for NAME and COURSE, and descending for any
            // other column.
            sortDescending.value = column != ExportColumn.NAME && column != ExportColumn.COURSE
        }
    }
}
