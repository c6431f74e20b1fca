/*
 * When invoked, stores the given comment's commentId into the shared commentMenuId state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment

class CommentMenuIdUpdater(
    private val comment: PostComment,
    private val commentMenuId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        this.commentMenuId.value = this.comment.commentId
    }
}
