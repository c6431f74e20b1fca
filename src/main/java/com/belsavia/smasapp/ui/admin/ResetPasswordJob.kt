/*
 * Asks the admin API to reset a student's password and reports the outcome through Compose state.
 * It stores a temporary password on success and an error message otherwise, and the finally block
 * always clears the busy and confirmation flags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.auth.extractErrorMessage
import app.dto.Student

private suspend fun resetPasswordJob(
    seed: Student,
    temporaryPassword: MutableState<String?>,
    resetPasswordError: MutableState<String?>,
    isResettingPassword: MutableState<Boolean>,
    showResetPasswordConfirm: MutableState<Boolean>,
) {
    try {
        val response = AdminApiClient.adminApiService().resetStudentPassword(seed.username)
        val body = response.body()
        val password = body?.temporaryPassword
        // Success needs all four conditions: an HTTP success, a body, body.success true, and a
        // non-blank password.
        if (response.isSuccessful && body != null && body.success && !password.isNullOrBlank()
        ) {
            temporaryPassword.value = password
        } else {
            // The server's message wins. Otherwise the error body is parsed, and any failure
            // reading it is swallowed by runCatching.
            resetPasswordError.value =
                body?.message ?: extractErrorMessage(
                    runCatching { response.errorBody()?.string() }.getOrNull(),
                    "Could not reset the password."
                )
        }
    } catch (e: Exception) {
        resetPasswordError.value =
            "Could not reach SMAS. Check your connection and try again."
    } finally {
        isResettingPassword.value = false
        showResetPasswordConfirm.value = false
    }
}
