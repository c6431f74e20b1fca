/*
 * Renders the forgot-password form: an instruction line, fields for username, email, reset code,
 * new password and password confirmation, and an optional error message. The caller owns every
 * value as a MutableState and passes it in. Each field reads its state when it draws and writes
 * every edit straight back, so the caller sees the typed text without any callback. Two Boolean
 * states switch the password fields between masked and plain text. Nothing here checks or submits
 * input; it only shows and stores it, along with whatever error text the caller sets.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implementing the composable function type lets a caller hold an instance and call it like any
 * composable lambda. The states it is given are shared with that caller, not copied into local
 * state.
 */
internal class ForgotPasswordFieldsContent(
    private val palette: AuthPalette,
    private val forgotUsername: MutableState<String>,
    private val forgotEmail: MutableState<String>,
    private val forgotOtpCode: MutableState<String>,
    private val forgotNewPassword: MutableState<String>,
    private val forgotPasswordVisible: MutableState<Boolean>,
    private val forgotConfirmPassword: MutableState<String>,
    private val forgotConfirmPasswordVisible: MutableState<Boolean>,
    private val forgotPasswordError: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Items are laid out top to bottom, 10dp apart and aligned to the start edge, in the order
        // they are written below.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "Enter your registered username and email, request a code, then use the code to set a new password.",
                color = palette.bodyColor,
                style = MaterialTheme.typography.bodySmall,
            )
            // The field shows the value it is given and keeps its text only by writing it back
            // into the shared state. If that state is not written, what the user types would not
            // stay in the field when it redraws.
            AuthTextField(
                label = "USERNAME",
                value = forgotUsername.value,
                onValueChange = { forgotUsername.value = it },
                placeholder = "Enter your username",
                accent = palette.accentColor,
                border = palette.borderColor,
                bg = palette.textFieldBg,
                labelColor = palette.labelColor,
                bodyColor = palette.footerColor,
            )
            AuthTextField(
                label = "EMAIL",
                value = forgotEmail.value,
                onValueChange = { forgotEmail.value = it },
                placeholder = "Enter your email address",
                accent = palette.accentColor,
                border = palette.borderColor,
                bg = palette.textFieldBg,
                labelColor = palette.labelColor,
                bodyColor = palette.footerColor,
                keyboardType = KeyboardType.Email,
            )
            // The number keyboard only sets the input hint, and the text is stored exactly as
            // typed. The six-digit count appears only in the placeholder; this code does not check
            // it.
            AuthTextField(
                label = "RESET CODE",
                value = forgotOtpCode.value,
                onValueChange = { forgotOtpCode.value = it },
                placeholder = "Enter the 6-digit code",
                accent = palette.accentColor,
                border = palette.borderColor,
                bg = palette.textFieldBg,
                labelColor = palette.labelColor,
                bodyColor = palette.footerColor,
                keyboardType = KeyboardType.Number,
            )
            // Masking is chosen on each draw from forgotPasswordVisible. For example, false gives
            // PasswordVisualTransformation, so bullets show, while the stored string stays
            // unmasked. The minimum length in the placeholder is not checked here.
            AuthTextField(
                label = "NEW PASSWORD",
                value = forgotNewPassword.value,
                onValueChange = { forgotNewPassword.value = it },
                placeholder = "Min. 6 characters",
                accent = palette.accentColor,
                border = palette.borderColor,
                bg = palette.textFieldBg,
                labelColor = palette.labelColor,
                bodyColor = palette.footerColor,
                visualTransformation =
                    if (forgotPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardType = KeyboardType.Password,
                trailingIcon = {
                    IconButton(onClick = { forgotPasswordVisible.value = !forgotPasswordVisible.value }) {
                        // The icon shows the action that a tap would perform. VisibilityOff
                        // appears while the text is visible, and Visibility appears while it is
                        // masked.
                        Icon(
                            if (forgotPasswordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                            tint = palette.accentColor,
                        )
                    }
                },
            )
            // This field has its own visibility flag, so each password field can be shown or
            // masked without affecting the other. Nothing here compares its text with the new
            // password.
            AuthTextField(
                label = "CONFIRM PASSWORD",
                value = forgotConfirmPassword.value,
                onValueChange = { forgotConfirmPassword.value = it },
                placeholder = "Re-enter new password",
                accent = palette.accentColor,
                border = palette.borderColor,
                bg = palette.textFieldBg,
                labelColor = palette.labelColor,
                bodyColor = palette.footerColor,
                visualTransformation =
                    if (forgotConfirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardType = KeyboardType.Password,
                trailingIcon = {
                    IconButton(onClick = {
                        forgotConfirmPasswordVisible.value = !forgotConfirmPasswordVisible.value
                    }) {
                        Icon(
                            if (forgotConfirmPasswordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                            tint = palette.accentColor,
                        )
                    }
                },
            )
            // Both null and blank text hide the message. For example, null or "   " draws nothing,
            // while "Code expired" is drawn in the theme's error color at 12sp. The caller clears
            // the message by setting the state to null or blank.
            if (forgotPasswordError.value != null && forgotPasswordError.value!!.isNotBlank()) {
                Text(
                    forgotPasswordError.value!!,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
