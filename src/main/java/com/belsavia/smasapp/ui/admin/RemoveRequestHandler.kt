/*
 * Handles a transfer-grades delete request by passing requestCoroutine the action scope, the
 * change callback, the context and the "Removed." message, along with a block that calls
 * AdminData.removeGradebookStudentFromRequest for that request.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.GradebookTransferGradesDeleteRequest
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class RemoveRequestHandler(private val actionScope: CoroutineScope,
    private val onGradebookChanged: () -> Unit, private val context: Context) : Lambda<Unit>(1), (GradebookTransferGradesDeleteRequest) -> Unit {
    override fun invoke(request: GradebookTransferGradesDeleteRequest) {
        requestCoroutine(
            actionScope = actionScope,
            onGradebookChanged = onGradebookChanged,
            context = context,
            successMessage = "Removed.",
        ) {
            AdminData.removeGradebookStudentFromRequest(
                request = request,
            )
        }
    }
}
