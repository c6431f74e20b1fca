/*
 * Submits the student's reset code and new password to the server, then writes the outcome into
 * shared Compose state. On success it closes the dialog and clears every forgot-password input,
 * the code-requested flag and the sign-in password. On failure it keeps the inputs so the user can
 * correct them, and stores a mapped error message. It never sets isSubmittingForgotPassword to
 * true; it only clears it in finally, whatever the outcome.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import app.dto.StudentForgotPasswordOtpConfirmRequest
import com.belsavia.smasapp.network.RetrofitClient

internal suspend fun ConfirmForgotPasswordCode(
    forgotUsername: MutableState<String>,
    forgotEmail: MutableState<String>,
    forgotOtpCode: MutableState<String>,
    forgotNewPassword: MutableState<String>,
    forgotConfirmPassword: MutableState<String>,
    forgotPasswordResultIsError: MutableState<Boolean>,
    forgotPasswordResultMessage: MutableState<String?>,
    showForgotPasswordDialog: MutableState<Boolean>,
    forgotOtpRequested: MutableState<Boolean>,
    password: MutableState<String>,
    isSubmittingForgotPassword: MutableState<Boolean>,
) {
    try {
        // Username, email and code are trimmed, but both passwords are sent exactly as typed, so
        // leading or trailing spaces stay part of the password.
        val response = RetrofitClient.getInstance().confirmStudentPasswordResetOtp(
            StudentForgotPasswordOtpConfirmRequest(
                forgotUsername.value.trim(),
                forgotEmail.value.trim(),
                forgotOtpCode.value.trim(),
                forgotNewPassword.value,
                forgotConfirmPassword.value,
            ),
        )
        // A 2xx status is not enough: a null body or success other than true goes to the error
        // branch.
        if (response.isSuccessful && response.body()?.success == true) {
            val successfulResetOtpMessage =
                response.body()?.message ?: "Password reset successful. You can now sign in."
            forgotPasswordResultIsError.value = false
            forgotPasswordResultMessage.value = successfulResetOtpMessage
            showForgotPasswordDialog.value = false
            forgotUsername.value = ""
            forgotEmail.value = ""
            forgotOtpCode.value = ""
            forgotNewPassword.value = ""
            forgotConfirmPassword.value = ""
            forgotOtpRequested.value = false
            // Clearing the sign-in password means the user must type the new password to log in.
            password.value = ""
        } else {
            // The message comes from the body's message, then the raw error body text, then a
            // fixed fallback. A failed error-body read becomes null through runCatching.
            val rawResetOtpErrorMessage =
                response.body()?.message
                    ?: runCatching { response.errorBody()?.string() }.getOrNull()
                    ?: "Password reset failed."
            forgotPasswordResultIsError.value = true
            forgotPasswordResultMessage.value = mapAuthErrorMessage(rawResetOtpErrorMessage)
        }
    } catch (t: Exception) {
        forgotPasswordResultIsError.value = true
        // If the exception has no localized message, the exception's simple class name is shown
        // instead.
        forgotPasswordResultMessage.value =
            "Error connecting to server: ${t.localizedMessage ?: t::class.java.simpleName}"
    } finally {
        isSubmittingForgotPassword.value = false
    }
}
