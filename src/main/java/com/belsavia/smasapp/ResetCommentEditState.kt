/*
 * Starts editing the given comment: it clears any previous edit error, then marks this comment's
 * id as the one being edited.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment

class ResetCommentEditState(
    private val comment: PostComment,
    private val commentEditError: MutableState<String?>,
    private val editingCommentId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        commentEditError.value = null
        editingCommentId.value = comment.commentId
    }
}
