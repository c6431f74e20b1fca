/*
 * Composable content that draws a save button for one prepared quiz save request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizSaveRequest

class SaveRequestContent(
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val request: AdminQuizSaveRequest,
    private val pendingSubmittedSave: MutableState<AdminQuizSaveRequest?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new SubmitSaveAction is built on each recomposition and holds the save handler, the
        // request and the pending-save state.
        Button(
            onClick = SubmitSaveAction(onSave, request, pendingSubmittedSave),
            content = ComposableSingletons5.lambda562,
        )
    }
}
