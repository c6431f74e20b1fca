package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Toggles score sorting; numeric columns default to descending so top scores show first.
 */
internal class SortByScoreAction(
    private val sortColumnState: MutableState<GradebookSortColumn>,
    private val sortDescendingState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val wasSelected = resultsSectionSortColumn(sortColumnState) == GradebookSortColumn.SCORE
        // The previous column is read before this overwrite, since the direction depends on it.
        sortColumnState.value = GradebookSortColumn.SCORE
        // Clicking the active column flips the order; a newly chosen column starts descending.
        setResultsSectionSortDescending(sortDescendingState, !wasSelected || !resultsSectionSortDescending(sortDescendingState))
    }
}
