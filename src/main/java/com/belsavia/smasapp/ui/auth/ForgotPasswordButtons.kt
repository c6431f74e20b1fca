/*
 * Lays out the two actions of the forgot-password form. One button requests a one-time code and
 * the other submits the reset. Both read and write MutableState holders owned by the caller, so
 * field values, error text, result message and the busy flag stay shared with the dialog. A submit
 * first checks five fields for blank text. It then sets the busy flag and clears old messages
 * before launching the reset in the given scope. While the flag is set, both buttons are disabled.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ForgotPasswordButtons(
    scope: CoroutineScope,
    forgotUsername: MutableState<String>,
    forgotEmail: MutableState<String>,
    forgotPasswordError: MutableState<String?>,
    isSubmittingForgotPassword: MutableState<Boolean>,
    forgotPasswordResultMessage: MutableState<String?>,
    forgotOtpRequested: MutableState<Boolean>,
    forgotPasswordResultIsError: MutableState<Boolean>,
    forgotOtpCode: MutableState<String>,
    forgotNewPassword: MutableState<String>,
    forgotConfirmPassword: MutableState<String>,
    showForgotPasswordDialog: MutableState<Boolean>,
    password: MutableState<String>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Hands the whole code request to requestForgotPasswordOtp with only the username, email
        // and status holders; the code and password fields are not passed.
        OutlinedButton(
            onClick = {
                requestForgotPasswordOtp(
                    scope = scope,
                    forgotUsername = forgotUsername,
                    forgotEmail = forgotEmail,
                    forgotPasswordError = forgotPasswordError,
                    isSubmittingForgotPassword = isSubmittingForgotPassword,
                    forgotPasswordResultMessage = forgotPasswordResultMessage,
                    forgotOtpRequested = forgotOtpRequested,
                    forgotPasswordResultIsError = forgotPasswordResultIsError
                )
            },
            enabled = !getIsSubmittingForgotPassword(isSubmittingForgotPassword)
        ) {
            // forgotPasswordOtpLabel picks the button content from forgotOtpRequested, so the
            // label can differ once a code has been requested.
            forgotPasswordOtpLabel(forgotOtpRequested)
        }
        Button(
            onClick = {
                if (!getForgotUsername(forgotUsername).isBlank() &&
                    !getForgotEmail(forgotEmail).isBlank() &&
                    !getForgotOtpCode(forgotOtpCode).isBlank() &&
                    !getForgotNewPassword(forgotNewPassword).isBlank() &&
                    !getForgotConfirmPassword(forgotConfirmPassword).isBlank()
                ) {
                    // These three writes happen before launch, so from the next recomposition both
                    // buttons are disabled and no stale error or result text shows during the
                    // request.
                    setIsSubmittingForgotPassword(isSubmittingForgotPassword, true)
                    setForgotPasswordError(forgotPasswordError, null)
                    setForgotPasswordResultMessage(forgotPasswordResultMessage, null)
                    // The request runs in the caller's scope and is cancelled with it; it also
                    // gets the login password state and the dialog flag to update.
                    scope.launch {
                        resetPasswordRequest(
                            forgotUsername = forgotUsername,
                            forgotEmail = forgotEmail,
                            forgotOtpCode = forgotOtpCode,
                            forgotNewPassword = forgotNewPassword,
                            forgotConfirmPassword = forgotConfirmPassword,
                            forgotPasswordResultIsError = forgotPasswordResultIsError,
                            forgotPasswordResultMessage = forgotPasswordResultMessage,
                            showForgotPasswordDialog = showForgotPasswordDialog,
                            forgotOtpRequested = forgotOtpRequested,
                            password = password,
                            isSubmittingForgotPassword = isSubmittingForgotPassword
                        )
                    }
                } else {
                    // Only the error text changes on this path; the busy flag and any earlier
                    // result message are left as they were.
                    setForgotPasswordError(forgotPasswordError, "Please complete all fields.")
                }
            },
            enabled = !getIsSubmittingForgotPassword(isSubmittingForgotPassword)
        ) {
            // An 18 dp spinner replaces the label while the busy flag is set, keeping the button's
            // content small.
            if (getIsSubmittingForgotPassword(isSubmittingForgotPassword)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text("Reset Password")
            }
        }
    }
}
