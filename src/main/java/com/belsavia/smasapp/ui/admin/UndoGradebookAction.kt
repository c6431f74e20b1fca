/*
 * Undoes the latest applied gradebook action when canUndoGradebook is true. It undoes the entry
 * just before gradebookHistoryIndex and then lowers the index by one; for example, index 3 undoes
 * entry 2 and leaves the index at 2.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

class UndoGradebookAction(private val canUndoGradebook: Boolean,
    private val gradebookHistory: SnapshotStateList<GradebookHistoryAction>, private val gradebookHistoryIndex: MutableIntState) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The flag is fixed when this object is built, and the index is not checked again here.
        if (canUndoGradebook) {
            gradebookHistory[gradebookHistoryIndex.intValue - 1].undo()
            gradebookHistoryIndex.intValue -= 1
        }
    }
}
