/*
 * Callable bound to one comment that, when invoked, stores that comment's id as the current report
 * target in shared state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment

private class SetReportTargetCommentId2(private val comment: PostComment, private val reportTargetCommentId: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        reportTargetCommentId.value = comment.commentId
    }
}
