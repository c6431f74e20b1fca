/*
 * Handles confirming the post-deleted dialog: hides the dialog first, then passes the post's id to
 * the caller's deletion callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassPost

private class PostDeleteConfirm(
    private val onPostDeleted: (String) -> Unit,
    private val post: StudentClassPost,
    private val showPostDeletedDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPostDeletedDialog.value = false
        onPostDeleted(post.post_id)
    }
}
