package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment

/**
 * Records which comment the remove confirmation targets.
 */
class SetRemoveTargetComment(
    private val comment: PostComment,
    private val removeTargetCommentId: MutableState<String?>
) : () -> Unit {

	/** Stores the clicked comment's id as the remove target. */
    override fun invoke() {
        // Only the id is kept, so the confirmation reads the id, not the comment object.
        removeTargetCommentId.value = comment.commentId
    }
}
