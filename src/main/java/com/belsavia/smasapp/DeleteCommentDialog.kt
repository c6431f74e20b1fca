package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Confirmation dialog for deleting a comment; it cannot be dismissed while the deletion is still
 * in progress.
 */
private class DeleteCommentDialog(
    private val isDeletingComment: MutableState<Boolean>,
    private val deletingCommentId: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val enabled = !isDeletingComment.value
        // Remembered so that the same dismiss action instance is kept across recompositions;
        // dismissing clears the pending comment id.
        val onDismiss = remember { ClearDeletingCommentAction(deletingCommentId) }
        N.j2_2.q(
          onDismiss,
          null,
          enabled,
          null,
          null,
          null,
          null,
          null,
          null,
          LambdaRegistry.lambda71,
          p1,
          805306374,
          506,
        )
    }
}
