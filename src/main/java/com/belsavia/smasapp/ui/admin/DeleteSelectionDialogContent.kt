/*
 * Passes the selection count and both callbacks unchanged to DeleteSelectionDialog, adding nothing
 * of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun DeleteSelectionDialogContent(
    selectedCount: Int,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    DeleteSelectionDialog(selectedCount, onDismiss, onDelete)
}
