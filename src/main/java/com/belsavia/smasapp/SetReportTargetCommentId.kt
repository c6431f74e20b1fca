/*
 * Records the comment bound at construction as the report target by writing its id into shared
 * state. Each instance always targets that one comment.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class SetReportTargetCommentId(
    private val comment: PostComment,
    private val reportTargetCommentId: MutableState<String?>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override operator fun invoke() {
        this.reportTargetCommentId.value = this.comment.commentId
    }
}
