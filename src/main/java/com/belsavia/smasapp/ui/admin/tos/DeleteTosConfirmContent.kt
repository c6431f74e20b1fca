/*
 * Adapts the confirm-then-dismiss parameters of this dialog to TosConfirmDialog, which is given
 * onDismiss before onConfirm.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
private fun DeleteTosConfirmDialog(
    tosTitle: String,
    isDeleting: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    TosConfirmDialog(tosTitle, isDeleting, onDismiss, onConfirm)
}
