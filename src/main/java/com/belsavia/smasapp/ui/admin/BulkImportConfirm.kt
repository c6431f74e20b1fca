package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class BulkImportConfirm(
    private val onBulkImportQuizzes: (List<QuizSaveRequest>) -> Unit,
    private val showImportDialog: MutableState<Boolean>
) : Function1<List<QuizSaveRequest>, Unit> {
    /**
     * The import callback runs before the dialog closes; if it throws, the dialog stays open.
     */
    override fun invoke(it: List<QuizSaveRequest>) {
        onBulkImportQuizzes(it)
        showImportDialog.value = false
    }

}
