/*
 * Dismiss handler that hides the post-deleted dialog, then reports the deleted post's id to the
 * caller.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

private class PostDeletedDismissAction(
    private val showPostDeletedDialog: MutableState<Boolean>,
    private val onPostDeleted: (postId: String) -> Unit,
    private val post: StudentClassPost,
) : () -> Unit {
    override fun invoke() {
        showPostDeletedDialog.value = false
        onPostDeleted(post.post_id)
    }
}
