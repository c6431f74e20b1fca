/*
 * Wraps a ConfirmDialog call in a composable function object, capturing the title, message,
 * confirm label, destructive flag and both callbacks at construction and passing them through
 * unchanged on each invocation.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import encoders.ConfirmDialog

class ConfirmDialogContent(
    private val title: String,
    private val message: String,
    private val confirmLabel: String,
    private val destructive: Boolean,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() = ConfirmDialog(
        title = title,
        message = message,
        confirmLabel = confirmLabel,
        destructive = destructive,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
