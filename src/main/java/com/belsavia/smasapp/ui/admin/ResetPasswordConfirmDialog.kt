/*
 * Builds a composable TextButton whose click runs DismissResetPasswordConfirm on the
 * showResetPasswordConfirm state. The button is disabled whenever
 * AdminColors.flagValue(isResettingPassword) returns true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.TextButton

fun ResetPasswordConfirmDialog(
    showResetPasswordConfirm: MutableState<Boolean>,
    isResettingPassword: MutableState<Boolean>
): @Composable () -> Unit = {
    val onDismissRequest = remember(showResetPasswordConfirm) {
        DismissResetPasswordConfirm(showResetPasswordConfirm = showResetPasswordConfirm)
    }

    val enabled = !AdminColors.flagValue(isResettingPassword)
    TextButton(
        onClick = onDismissRequest,
        enabled = enabled,
        content = CancelButtonLabel4
    )
}
