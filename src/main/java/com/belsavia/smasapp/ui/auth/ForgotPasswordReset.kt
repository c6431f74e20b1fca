/*
 * Provides a no-argument handler (Function0<Unit>) that a clickable can use directly as its
 * onClick. On each call it reads the login username and overwrites the nine forgot-password state
 * holders, so every opening starts from the same baseline.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

/**
 * Clears the forgot-password form, pre-fills it with the entered username and opens the dialog.
 */
internal class ForgotPasswordReset(
    private val username: MutableState<String>,
    private val forgotUsername: MutableState<String>,
    private val forgotEmail: MutableState<String>,
    private val forgotOtpCode: MutableState<String>,
    private val forgotNewPassword: MutableState<String>,
    private val forgotConfirmPassword: MutableState<String>,
    private val forgotPasswordError: MutableState<String?>,
    private val forgotPasswordResultMessage: MutableState<String?>,
    private val forgotOtpRequested: MutableState<Boolean>,
    private val showForgotPasswordDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Copies the current login username as a one-time value. Later edits to the login field do
        // not change the dialog's field.
        forgotUsername.value = username.value
        forgotEmail.value = ""
        forgotOtpCode.value = ""
        forgotNewPassword.value = ""
        forgotConfirmPassword.value = ""
        forgotPasswordError.value = null
        forgotPasswordResultMessage.value = null
        // Resets the flag so a code requested in an earlier session does not carry over into this
        // one.
        forgotOtpRequested.value = false
        // Opening the dialog is the last write, after every field it shows has been reset.
        showForgotPasswordDialog.value = true
    }
}
