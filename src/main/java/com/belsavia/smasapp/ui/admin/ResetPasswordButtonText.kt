package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Label of the reset-password button, reflecting whether a reset is in progress. */
internal fun ResetPasswordButtonText(
    isResettingPassword: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    Text(if (isResettingPassword.value) "Resetting..." else "Reset password")
}
