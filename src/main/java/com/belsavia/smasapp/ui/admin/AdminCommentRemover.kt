/*
 * Clears the pending removal target first, then either calls onRemoved when the target id is empty
 * or drops every comment with that id from the list and reports the id to onCommentRemoved.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment

internal class AdminCommentRemover(
    private val targetCommentId: String,
    private val onRemoved: () -> Unit,
    private val onCommentRemoved: (String) -> Unit,
    private val removeTargetCommentId: MutableState<String?>,
    private val comments: MutableState<List<PostComment>>
) : () -> Unit {
    override fun invoke() {
        removeTargetCommentId.value = null
        if (targetCommentId.isEmpty()) {
            onRemoved()
            return
        }
        comments.value = comments.value.filterNot { it.commentId == targetCommentId }
        onCommentRemoved(targetCommentId)
    }
}
