package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Toggles name sorting; the existing comment below gives the flip rule.
 */
internal class SortByNameAction(
    private val sortColumnState: MutableState<GradebookSortColumn>,
    private val sortDescendingState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val wasSelected = resultsSectionSortColumn(sortColumnState) == GradebookSortColumn.NAME
        // The previous column is read before this overwrite, since the direction depends on it.
        sortColumnState.value = GradebookSortColumn.NAME
        // Clicking the active column flips the order; a newly chosen column starts ascending.
        setResultsSectionSortDescending(sortDescendingState, wasSelected && !resultsSectionSortDescending(sortDescendingState))
    }
}
