/*
 * Exports the selected quizzes as one merged PDF, then leaves selection mode and empties the
 * selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ExportMergedPdfAction(
    private val onExportMergedQuizzesPdf: (List<String>) -> Unit,
    private val selectedQuizIds: SnapshotStateList<String>,
    private val isSelecting: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // `toList()` hands the callback its own list, so the `clear()` below does not empty what
        // it received.
        onExportMergedQuizzesPdf(selectedQuizIds.toList())
        isSelecting.value = false
        selectedQuizIds.clear()
    }
}
