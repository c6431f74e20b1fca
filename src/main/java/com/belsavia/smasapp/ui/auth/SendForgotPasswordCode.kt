/*
 * Click handler that checks the inputs and then asks the server to email a password-reset code,
 * running the request in the given coroutine scope. Input problems go to forgotPasswordError,
 * while server outcomes go to forgotPasswordResultMessage and forgotPasswordResultIsError. A
 * success sets forgotOtpRequested, which switches the button label to "Resend Code".
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import app.dto.StudentForgotPasswordOtpRequest
import com.belsavia.smasapp.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendForgotPasswordCode(
    private val scope: CoroutineScope,
    private val forgotUsername: MutableState<String>,
    private val forgotEmail: MutableState<String>,
    private val forgotPasswordError: MutableState<String?>,
    private val isSubmittingForgotPassword: MutableState<Boolean>,
    private val forgotPasswordResultMessage: MutableState<String?>,
    private val forgotOtpRequested: MutableState<Boolean>,
    private val forgotPasswordResultIsError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isBlank treats whitespace-only input such as "  " as empty. In that case nothing is sent
        // and the submitting flag is never set.
        if (forgotUsername.value.isBlank() || forgotEmail.value.isBlank()) {
            forgotPasswordError.value = "Username and email are required to send a code."
            return
        }
        // These run before launch, so the busy state and cleared messages show at once rather than
        // after the coroutine starts.
        isSubmittingForgotPassword.value = true
        forgotPasswordError.value = null
        forgotPasswordResultMessage.value = null
        scope.launch {
            try {
                // The fields are read when the coroutine runs, not when the click happened.
                val response = RetrofitClient.getInstance().requestStudentPasswordResetOtp(
                    StudentForgotPasswordOtpRequest(
                        forgotUsername.value.trim(),
                        forgotEmail.value.trim(),
                    ),
                )
                if (response.isSuccessful && response.body()?.success == true) {
                    // Only success changes this flag. After an earlier success, a failed resend
                    // leaves it true.
                    forgotOtpRequested.value = true
                    forgotPasswordResultIsError.value = false
                    forgotPasswordResultMessage.value =
                        response.body()?.message ?: "A reset code has been sent to your email."
                } else {
                    // Same fallback order as the confirm step: body message, then error body text,
                    // then a fixed text, all passed through mapAuthErrorMessage.
                    val rawResetOtpErrorMessage =
                        response.body()?.message
                            ?: runCatching { response.errorBody()?.string() }.getOrNull()
                            ?: "Could not send reset code."
                    forgotPasswordResultIsError.value = true
                    forgotPasswordResultMessage.value = mapAuthErrorMessage(rawResetOtpErrorMessage)
                }
            } catch (t: Exception) {
                forgotPasswordResultIsError.value = true
                forgotPasswordResultMessage.value =
                    "Error connecting to server: ${t.localizedMessage ?: t::class.java.simpleName}"
            } finally {
                // The busy flag is cleared on success, server error and exception alike.
                isSubmittingForgotPassword.value = false
            }
        }
    }
}
