/*
 * Records the removal target by copying this comment's commentId into shared state; invoking the
 * action for another comment overwrites the earlier id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment

class SetRemoveTargetCommentAction(private val comment: PostComment,
    private val removeTargetCommentId: MutableState<String?>
): Function0<Unit> {
    public override fun invoke() {
        removeTargetCommentId.value = comment.commentId
    }
}
