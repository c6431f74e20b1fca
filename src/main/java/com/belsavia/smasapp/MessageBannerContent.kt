/*
 * Shows a titled message, flagged as an error or not, by passing all five arguments unchanged to
 * StatusDialog, including the dismiss and undo callbacks.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
private fun MessageBannerContent(
    title: String,
    message: String,
    isError: Boolean,
    onDismiss: () -> Unit,
    onUndo: () -> Unit
) {
    StatusDialog(
        title = title,
        message = message,
        isError = isError,
        onDismiss = onDismiss,
        onUndo = onUndo
    )
}
