package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Toggles final-percent sorting; a first click shows the highest percentages first.
 */
internal class SortByFinalPercentAction(
    private val sortColumnState: MutableState<GradebookSortColumn>,
    private val sortDescendingState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val wasSelected = resultsSectionSortColumn(sortColumnState) == GradebookSortColumn.FINAL_PERCENT
        // The previous column is read before this overwrite, since the direction depends on it.
        sortColumnState.value = GradebookSortColumn.FINAL_PERCENT
        // Clicking the active column flips the order; a newly chosen column starts descending.
        setResultsSectionSortDescending(sortDescendingState, !wasSelected || !resultsSectionSortDescending(sortDescendingState))
    }
}
