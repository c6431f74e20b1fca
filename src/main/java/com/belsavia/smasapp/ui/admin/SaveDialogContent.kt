/*
 * Builds the dialog's dismiss button: a text button that calls onDismiss, is disabled while saving
 * is true, and takes its label from FixFirstButtonContent using the check state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal fun SaveDialogContent(
    onDismiss: () -> Unit,
    saving: MutableState<Boolean>,
    check: MutableState<app.dto.FinalizeCheckResponse?>,
): @Composable () -> Unit = {
    TextButton(
        onClick = onDismiss,
        enabled = !saving.value,
        content = FixFirstButtonContent(check=check),
    )
}
