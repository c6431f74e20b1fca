/*
 * Saves an edited class post through the admin API and writes the outcome to shared UI state. On
 * success the post replaces its old copy in the list and editing ends; otherwise an error message
 * is set, and the saving flag stays raised for the whole call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.StudentClassPost
import model.UpdatePostRequest

suspend fun UpdatePostCoroutine(
    post: StudentClassPost,
    newText: String,
    isSavingEdit: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    posts: MutableState<List<StudentClassPost>>,
    editingPost: MutableState<StudentClassPost?>,
    editText: MutableState<String>
) {
    isSavingEdit.value = true
    errorMessage.value = null
    try {
        val response = AdminApiClient.service.updateClassPost(
            post.id,
            UpdatePostRequest(newText, post.attachment.url, post.attachment.name, post.attachment.type)
        )
        val body = response.body()
        val updated = body?.post
        // All four checks must pass: a 2xx reply whose body reports failure or lacks the post
        // still counts as an error.
        if (response.isSuccessful && body != null && body.success && updated != null) {
            // Swap the edited post into the list in place.
            posts.value = posts.value.map { if (it.id == updated.id) updated else it }
            editingPost.value = null
            editText.value = ""
        } else {
            // A blank or missing server message falls back to one with the HTTP code, for example
            // Could not update post (500).
            errorMessage.value = body?.message?.takeIf { !it.isBlank() }
                ?: "Could not update post (${response.code()})."
        }
    } catch (ex: Exception) {
        errorMessage.value = ex.message?.takeIf { !it.isBlank() } ?: "Could not update post."
    } finally {
        // This runs after success, an error reply or an exception, so the saving flag is always
        // lowered.
        isSavingEdit.value = false
    }
}
