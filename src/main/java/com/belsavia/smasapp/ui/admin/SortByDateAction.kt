package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Toggles date sorting; a first click puts the latest dates at the top.
 */
internal class SortByDateAction(
    private val sortColumnState: MutableState<GradebookSortColumn>,
    private val sortDescendingState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val wasSelected = resultsSectionSortColumn(sortColumnState) == GradebookSortColumn.DATE
        // The previous column is read before this overwrite, since the direction depends on it.
        sortColumnState.value = GradebookSortColumn.DATE
        // Clicking the active column flips the order; a newly chosen column starts descending.
        setResultsSectionSortDescending(sortDescendingState, !wasSelected || !resultsSectionSortDescending(sortDescendingState))
    }
}
