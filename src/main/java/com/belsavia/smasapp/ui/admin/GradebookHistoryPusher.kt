package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

/**
 * Lambda for gradebook history push function: drops any redo entries past the
 * current index, appends the action and moves the index to the end
 */
internal class GradebookHistoryPusher(
    private val gradebookHistory: MutableList<GradebookHistoryAction>,
    private val gradebookHistoryIndex: MutableIntState,
) : (GradebookHistoryAction) -> Unit {
    /**
     * The index counts applied actions, so entries at or past it are undone ones.
     */
    override fun invoke(action: GradebookHistoryAction) {
        // Example: size 5, index 3 removes two entries, then the add makes size 4 and index 4.
        while (gradebookHistory.size > gradebookHistoryIndex.intValue) {
            gradebookHistory.removeAt(gradebookHistory.lastIndex)
        }
        gradebookHistory.add(action)
        // After a push there is nothing left to redo.
        gradebookHistoryIndex.intValue = gradebookHistory.size
    }
}
