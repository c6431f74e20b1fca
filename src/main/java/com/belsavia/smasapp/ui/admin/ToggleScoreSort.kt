/*
 * Score-sort toggle. If score is already the sort column, it passes the negation of
 * readSortDescending to setSortDescending. Otherwise it selects score and starts descending.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ToggleScoreSort(
    private val sortColumn: MutableState<ExportColumn>,
    private val sortDescending: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (sortColumn.value == ExportColumn.SCORE) {
            setSortDescending(!readSortDescending(sortDescending), sortDescending)
        } else {
            sortColumn.value = ExportColumn.SCORE
            sortDescending.value = true
        }
    }
}
