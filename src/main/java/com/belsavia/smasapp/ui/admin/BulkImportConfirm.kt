/*
 * Hands the confirmed quiz save requests to onBulkImportQuizzes, then closes the import dialog, so
 * the dialog closes only after that call returns.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizSaveRequest

class BulkImportConfirm(
    private val onBulkImportQuizzes: (List<AdminQuizSaveRequest>) -> Unit,
    private val showImportDialog: MutableState<Boolean>
) : Function1<List<AdminQuizSaveRequest>, Unit> {
    override fun invoke(it: List<AdminQuizSaveRequest>) {
        onBulkImportQuizzes(it)
        showImportDialog.value = false
    }

}
