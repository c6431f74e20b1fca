/*
 * Builds a confirm handler for the post-deleted dialog that closes the dialog first, then passes
 * the post's post_id to onPostDeleted.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

fun PostDeletedConfirmClick(
    onPostDeleted: (String) -> Unit,
    post: StudentClassPost,
    showPostDeletedDialog: MutableState<Boolean>
): () -> Unit = {
    showPostDeletedDialog.value = false
    onPostDeleted(post.post_id)
    Unit
}
