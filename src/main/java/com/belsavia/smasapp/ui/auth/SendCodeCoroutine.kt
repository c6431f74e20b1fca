/*
 * Requests a password-reset code for the trimmed username and email, then updates shared auth
 * state: success moves to code entry, a 503 moves to the educator step, and other failures set
 * error.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.ApiResponse
import app.dto.StudentForgotPasswordOtpRequest
import kotlinx.coroutines.CoroutineScope

class SendCodeCoroutine(
    val username: MutableState<String>,
    val email: MutableState<String>,
    val sentAt: MutableState<Long?>,
    val now: MutableState<Long>,
    val code: MutableState<String>,
    val step: MutableState<AuthPhase>,
    val error: MutableState<String?>,
    val busy: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = ApiClient.service.requestPasswordResetOtp(
                    StudentForgotPasswordOtpRequest(username.value.trim(), email.value.trim())
                )
            val body: ApiResponse? = response.body()
            // Success needs all three: an HTTP 2xx status, a parsed body, and its success flag;
            // anything else falls through.
            if (response.raw().isSuccessful && body != null && body.success) {
                sentAt.value = System.currentTimeMillis()
                // now takes the same millisecond value as sentAt, so their difference starts at
                // zero.
                now.value = sentAt.value ?: now.value
                code.value = ""
                step.value = AuthPhase.EnterCode
                return
            }
            // A 503 changes step without setting any error.
            if (response.raw().code == 503) {
                step.value = AuthPhase.AskEducator
                return
            }
            // The body's message wins; otherwise the error body text goes to extractErrorMessage,
            // with runCatching turning a failed read into null.
            error.value = body?.message ?: extractErrorMessage(
                    runCatching { (response.errorBody()?.string()) }.getOrNull(),
                    "Could not send a code."
                )
        } catch (e: Exception) {
            error.value = "Could not reach SMAS. Check your connection and try again."
        } finally {
            // Runs on success, early returns and exceptions alike, so setFlag gets false and busy
            // on every path.
            setFlag(false, busy)
        }
    }
}
