/*
 * Starts editing one comment: invoking it clears any earlier edit error, then stores this
 * comment's commentId as the one being edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment

class CommentEditResetAction(
    private val comment: PostComment,
    private val commentEditError: MutableState<String?>,
    private val editingCommentId: MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        commentEditError.value = null
        editingCommentId.value = comment.commentId
    }
}
