/*
 * Submits a quiz save request: it clears the pending submitted save and then calls onSave.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizSaveRequest

internal class SubmitSaveAction(
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val request: AdminQuizSaveRequest,
    private val pendingSubmittedSave: MutableState<AdminQuizSaveRequest?>,
) {
    operator fun invoke() {
        // The pending slot is cleared first, so it is already empty while onSave runs.
        pendingSubmittedSave.value = null
        onSave(request)
    }
}
