/*
 * Click callback storing the given comment's commentId in deletingCommentId, replacing any id held
 * before.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment

private class SetDeletingCommentId(
    private val comment: PostComment,
    private val deletingCommentId: MutableState<String?>
) : () -> Unit {
    override fun invoke(): Unit {
        deletingCommentId.value = comment.commentId
    }
}
