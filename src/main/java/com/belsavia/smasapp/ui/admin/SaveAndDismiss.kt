/*
 * Callback that clears the pending submitted save, saves the captured request, then dismisses.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizSaveRequest

class SaveAndDismiss(
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val request: AdminQuizSaveRequest,
    private val onDismiss: () -> Unit,
    private val pendingSubmittedSave: androidx.compose.runtime.MutableState<AdminQuizSaveRequest?>
) : Function0<Unit> {

    override fun invoke() {
        // Clearing first means the pending value is already null by the time onSave and onDismiss
        // run.
        pendingSubmittedSave.value = null
        onSave(request)
        onDismiss.invoke()
    }
}
