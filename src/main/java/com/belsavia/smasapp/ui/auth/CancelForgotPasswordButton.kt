/*
 * Renders a Cancel button that closes the forgot-password dialog by clearing its shared visibility
 * flag, and disables it while a submission is running.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun CancelForgotPasswordButton(
    showForgotPasswordDialog: MutableState<Boolean>,
    isSubmittingForgotPassword: MutableState<Boolean>
) {
    OutlinedButton(
        onClick = { showForgotPasswordDialog.value = false },
        enabled = !isSubmittingForgotPassword.value
    ) {
        Text("Cancel")
    }
}
