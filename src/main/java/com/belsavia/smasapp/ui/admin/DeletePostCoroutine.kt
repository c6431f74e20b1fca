/*
 * Deletes one post through the admin API and updates the caller's Compose states to match. The
 * busy flag is raised and any old error is cleared first. On success the post is dropped from the
 * list and the pending deletion is cleared. Otherwise an error message is stored.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.AdminApiClient

suspend fun deletePostCoroutine(
    post: StudentClassPost,
    isDeleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    posts: MutableState<List<StudentClassPost>>,
    deletingPost: MutableState<StudentClassPost?>
) {
    isDeleting.value = true
    errorMessage.value = null
    try {
        val response = AdminApiClient.adminApiService.deleteEducatorPost(post.post_id)
        if (response.isSuccessful) {
            // Matching by post_id removes every list entry with that id, and the list is replaced
            // with a new one rather than edited in place.
            posts.value = posts.value.filterNot { it.post_id == post.post_id }
            deletingPost.value = null
        } else {
            errorMessage.value = "Could not delete post (${response.code()})."
        }
    } catch (error: Exception) {
        // A blank or missing exception message falls back to the generic text.
        errorMessage.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not delete post."
    } finally {
        // Runs on success, on an HTTP error and on an exception, so the busy flag is always
        // lowered.
        isDeleting.value = false
    }
}
