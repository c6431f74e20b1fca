/*
 * Sort action for the date column. It selects DATE and picks the sort direction from the state
 * that existed before the click.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class SortColumnToggle(
    private val sortColumn: MutableState<ExportColumn>,
    private val sortDescending: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val sameColumn = sortColumn.value == ExportColumn.DATE
        sortColumn.value = ExportColumn.DATE
        // Switching from another column always sorts descending. Clicking DATE again flips the
        // direction, so descending becomes ascending and the reverse.
        sortDescending.value = !sameColumn || !sortDescending.value
    }
}
