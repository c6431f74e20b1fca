package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Reset-password button label that shows progress while a reset is running. */
@Suppress("FunctionName")
@Composable
private fun RowScope.ResetPasswordButtonLabel(isResettingPassword: MutableState<Boolean>) {
    // Reads the state, so the label recomposes and switches text when a reset starts or ends.
    Text(if (isResettingPassword.value) "Resetting..." else "Reset password")
}
