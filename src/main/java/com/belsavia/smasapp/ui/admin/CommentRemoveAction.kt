/*
 * Click handler that marks a comment for removal by writing its id into shared state; it removes
 * nothing itself.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment

internal class CommentRemoveAction(
    private val comment: PostComment,
    private val removeTargetCommentId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        removeTargetCommentId.value = comment.commentId
    }
}
