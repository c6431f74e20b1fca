/*
 * Renders a text button that routes a click to UnsavedChangesCloseHandler with the pending
 * changes, dismiss callback and confirm flag, and is disabled while isBusy is true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ConfirmDialogContent3(
    changes: RevisionChanges,
    onDismiss: () -> Unit,
    confirm: MutableState<Boolean>,
    isBusy: MutableState<Boolean>
) {
    androidx.compose.material.TextButton(
        onClick = androidx.compose.runtime.remember(changes, onDismiss) {
            {
                com.belsavia.smasapp.ui.admin.tos.UnsavedChangesCloseHandler(
                    changes = changes,
                    onDismiss = onDismiss,
                    confirmDiscard = confirm
                )
            }
        },
        enabled = !isBusy.value,
        content = com.belsavia.smasapp.ui.admin.tos.TosScreenLambdas.lambda_5,
    )
}
