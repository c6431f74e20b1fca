/*
 * Click handler that makes NAME the sort column: it flips the direction if NAME was already
 * active, and otherwise resets the direction to not descending.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetSortColumnLambda(
    private val sortColumn: MutableState<SortColumn>,
    private val sortDescending: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val nextColumn = SortColumn.NAME
        // The old column must be read before it is overwritten below. For example, NAME descending
        // becomes NAME ascending, and any other column becomes NAME with false.
        sortDescending.value = when (sortColumn.value) {
            nextColumn -> !sortDescending.value
            else -> false
        }
        sortColumn.value = nextColumn
    }
}
