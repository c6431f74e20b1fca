/*
 * Saves an edited class post's text through the admin API and keeps the post's existing style. The
 * saving flag is set before the request and reset in finally on every path. On success the
 * returned post replaces its match in the list and the editor closes. Otherwise an error message
 * is shown and the edit stays open.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassPostCreateRequest
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.AdminRetrofitClient

internal suspend fun updateClassPost(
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
        val response = AdminRetrofitClient
            .getInstance()
            .updateEducatorClassPost(
                post.post_id,
                ClassPostCreateRequest(
                    newText,
                    post.style.background_color,
                    post.style.font_family,
                    post.style.font_size_sp
                )
            )
        val body = response.body()
        val updated = body?.post
        // Every check must pass, so an HTTP success with success false or no post still counts as
        // a failure.
        if (response.isSuccessful && body != null && body.success && updated != null) {
            posts.value = posts.value.map { candidate ->
                if (candidate.post_id == updated.post_id) updated else candidate
            }
            editingPost.value = null
            editText.value = ""
        } else {
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not update post (${response.code()})."
            errorMessage.value = msg
        }
    } catch (e: Exception) {
        val msg = e.message?.takeIf { it.isNotBlank() } ?: "Could not update post."
        errorMessage.value = msg
    } finally {
        isSavingEdit.value = false
    }
}
