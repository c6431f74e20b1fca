package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ToggleSortOrderAction(
    private val sortColumn: MutableState<SortColumn>,
    private val sortDescending: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Must be read before the column is overwritten, otherwise the flip test would always see
        // the new column.
        val wasFinalPercent = sortColumn.value == SortColumn.FINAL_PERCENT
        sortColumn.value = SortColumn.FINAL_PERCENT
        // Picking the column again flips the order; switching to it starts descending.
        sortDescending.value = !wasFinalPercent || !sortDescending.value
    }
}
