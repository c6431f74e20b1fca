/*
 * Shows a button whose click handler is a SaveAndDismiss built from the save callback, the
 * request, the dismiss callback and the pending-submitted-save state. A new handler is built on
 * every call, and the button label comes from a shared composable singleton.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizSaveRequest

class SubmitConfirmSheetContent(
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val request: AdminQuizSaveRequest,
    private val onDismiss: () -> Unit,
    private val pendingSubmittedSave: MutableState<AdminQuizSaveRequest?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = (SaveAndDismiss(
                onSave,
                request,
                onDismiss,
                pendingSubmittedSave
            )),
            content = (`ComposableSingletons$AdminScreenKt`.`lambda-587`)
        )
    }
}
