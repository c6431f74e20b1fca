/*
 * Holds the comment flag and dialog callbacks, and when invoked as a composable passes them
 * unchanged to ReportDialogs.ContentActionSheet.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable

internal class CommentDialogContent(
    private val isComment: Boolean,
    private val send: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onRemoved: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ReportDialogs.ContentActionSheet(
            isComment = isComment,
            send = send,
            onDismiss = onDismiss,
            onRemoved = onRemoved
        )
    }
}
