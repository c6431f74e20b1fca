/*
 * Composable wrapper that shows the shared date entry dialog for a named student, forwarding
 * dismissal and the confirmed string to the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun StudentConfirmDialogContent(
    studentName: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    AdminDialogs.showDateEntryDialog(
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        studentName = studentName,
    )
}
