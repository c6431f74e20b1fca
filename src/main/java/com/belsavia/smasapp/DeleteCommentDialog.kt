/*
 * Cancel button for a comment-delete dialog: it is disabled while a delete is running, and tapping
 * it clears the pending comment id.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DeleteCommentDialog(
    private val isDeletingComment: MutableState<Boolean>,
    private val deletingCommentId: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val enabled = !isDeletingComment.value
        // Remembered, so the same callback instance is reused across recompositions.
        val onDismiss = remember { ClearDeletingCommentAction(deletingCommentId) }
        TextButton(onClick = onDismiss, enabled = enabled) { Text("Cancel") }
    }
}
