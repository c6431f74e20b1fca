/*
 * Draws a bold, underlined "Forgot password?" label in the palette's accent color, and tapping it
 * prepares and opens the forgot-password dialog. The class only holds the state holders shared
 * with the dialog and the login form, and it hands all of them except the palette to a
 * ForgotPasswordReset handler. That way a tap writes into the same state the dialog reads.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

internal class ForgotPasswordLink(
    private val palette: AuthPalette,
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
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "Forgot password?",
            modifier = Modifier
                .clickable(
                    onClick = remember {
                        // remember has no keys, so the handler is built on the first composition
                        // and reused on every recomposition. It keeps the state holder instances
                        // it was given at that first composition.
                        ForgotPasswordReset(
                            username = username,
                            forgotUsername = forgotUsername,
                            forgotEmail = forgotEmail,
                            forgotOtpCode = forgotOtpCode,
                            forgotNewPassword = forgotNewPassword,
                            forgotConfirmPassword = forgotConfirmPassword,
                            forgotPasswordError = forgotPasswordError,
                            forgotPasswordResultMessage = forgotPasswordResultMessage,
                            forgotOtpRequested = forgotOtpRequested,
                            showForgotPasswordDialog = showForgotPasswordDialog
                        )
                    }
                ),
            color = palette.accentColor,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    }
}
