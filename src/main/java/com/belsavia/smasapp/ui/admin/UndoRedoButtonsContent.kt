/*
 * Builds row content for the gradebook undo and redo buttons. It creates the two actions from the
 * shared history list, the current index state and the enabled flags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each action is remembered, keyed on its flag, the history list and the index state, so it is
 * rebuilt only when one of those changes. The same flags are also passed to
 * GradebookUndoRedoButtons.
 */
fun UndoRedoButtonsContent(
    canUndoGradebook: Boolean,
    canRedoGradebook: Boolean,
    gradebookHistory: SnapshotStateList<List<AdminSubjectGradebookRow>>,
    gradebookHistoryIndex: MutableIntState,
): @Composable RowScope.() -> Unit = {
    val undo = remember(canUndoGradebook, gradebookHistory, gradebookHistoryIndex) { UndoGradebookAction(canUndoGradebook, gradebookHistory, gradebookHistoryIndex) }
    val redo = remember(canRedoGradebook, gradebookHistory, gradebookHistoryIndex) { RedoGradebookAction(canRedoGradebook, gradebookHistory, gradebookHistoryIndex) }
    GradebookUndoRedoButtons(canUndoGradebook, canRedoGradebook, undo, redo)
}
