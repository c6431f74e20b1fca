/*
 * Opens the action menu for one comment by storing that comment's id as the shared open-menu id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment

internal class OpenCommentMenuAction(
    private val comment: PostComment,
    private val commentMenuId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val commentId = comment.commentId
        // A single id is held, so opening another comment's menu replaces this one.
        commentMenuId.value = commentId
    }
}
