/*
 * Sends the OTP confirmation that sets a new password and maps the result onto caller-owned state:
 * on success both password fields are cleared and step moves to Done, otherwise error receives a
 * message.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentForgotPasswordOtpConfirmRequest

private suspend fun resetPasswordCoroutine(
    username: MutableState<String>,
    email: MutableState<String>,
    code: MutableState<String>,
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    step: MutableState<AuthPhase>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>
) {
    // busy is reset in finally on every path, including network exceptions, so the caller's
    // spinner always stops.
    try {
        // Student number, email and code are trimmed, but both passwords are sent exactly as
        // typed.
        val response = ApiClient.service.confirmOtp(
            StudentForgotPasswordOtpConfirmRequest(
                studentNo = username.value.trim(),
                email = email.value.trim(),
                otpCode = code.value.trim(),
                newPassword = newPassword.value,
                confirmPassword = confirmPassword.value
            )
        )
        val body = response.body()
        // Success needs an HTTP 2xx response and a body whose success flag is true; a 200 reply
        // with success false takes the error branch.
        if (response.isSuccessful && body != null && body.success) {
            setOf(newPassword, confirmPassword).forEach { it.value = "" }
            step.value = AuthPhase.Done
        } else {
            // The body's own message wins; otherwise the raw error body is parsed with a fallback
            // text, and runCatching keeps a failed read from reaching the outer catch.
            error.value = body?.message ?: extractErrorMessage(
                runCatching { response.errorBody()?.string() }.getOrNull(),
                "Could not reset your password."
            )
        }
    } catch (e: Exception) {
        error.value = "Could not reach SMAS. Check your connection and try again."
    } finally {
        busy.value = false
    }
}
