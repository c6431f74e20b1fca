package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Clears the comment marked for deletion unless a deletion is in progress.
 */
internal class ResetDeletingCommentAction(
    private val isDeletingComment: MutableState<Boolean>,
    private val deletingCommentId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // While a delete is running the id is kept, so the pending request stays tied to its
        // comment.
        if (!isDeletingComment.value) {
            deletingCommentId.value = null
        }
    }
}
