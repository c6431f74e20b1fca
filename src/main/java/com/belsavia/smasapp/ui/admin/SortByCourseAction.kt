package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Toggles course sorting, ascending by default like the name column.
 */
internal class SortByCourseAction(
    private val sortColumnState: MutableState<GradebookSortColumn>,
    private val sortDescendingState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        val wasSelected = resultsSectionSortColumn(sortColumnState) == GradebookSortColumn.COURSE
        // The previous column is read before this overwrite, since the direction depends on it.
        sortColumnState.value = GradebookSortColumn.COURSE
        // Clicking the active column flips the order; a newly chosen column starts ascending.
        setResultsSectionSortDescending(sortDescendingState, wasSelected && !resultsSectionSortDescending(sortDescendingState))
    }
}
