/*
 * Builds a handler that sets the busy flag and then, in the given scope, asks to reset the
 * student's password, storing either the temporary password or the error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.Student
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ResetPasswordAction(
    resetScope: CoroutineScope,
    isResettingPassword: MutableState<Boolean>,
    seed: Student,
    temporaryPassword: MutableState<String?>,
    resetPasswordError: MutableState<String?>,
    showResetPasswordConfirm: MutableState<Boolean>,
): () -> Unit = {
    isResettingPassword.value = true
    resetScope.launch {
        val result = AdminStudentIo.resetStudentPassword(seed.id)
        result
            .onSuccess { resetResult: AdminResetStudentPasswordResult ->
                temporaryPassword.value = resetResult.temporaryPassword
                // Success clears any earlier error, and failure leaves the previous temporary
                // password in place.
                resetPasswordError.value = null
            }
            .onFailure { error: Throwable ->
                resetPasswordError.value = error.message
            }
        // These two steps run after both success and failure, so the busy flag is cleared and the
        // confirmation closes.
        isResettingPassword.value = false
        showResetPasswordConfirm.value = false
    }
}
