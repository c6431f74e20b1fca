/*
 * Sends an edited post text to the server with the post's current background, font and size, and
 * reports the outcome through shared Compose states. The update method suspends, so it must run in
 * a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassPostCreateRequest
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.RetrofitClient

internal class UpdatePostAction(
    private val post: StudentClassPost,
    private val trimmed: String,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val isEditing: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val showEditDialog: MutableState<Boolean>,
    private val showPostUpdatedDialog: MutableState<Boolean>
) {

    suspend fun update() {
        isEditing.value = true
        actionError.value = null
        try {
            val body =
                ClassPostCreateRequest(
                    trimmed,
                    post.style.background_color,
                    post.style.font_family,
                    post.style.font_size_sp
                )
            val response =
                RetrofitClient.getInstance().updateStudentClassPost(post.post_id, body)
            val responseBody = response.body()
            val updated = responseBody?.post
            // Success needs all three: a 2xx status, a success flag of true and a non-null post,
            // so a 200 with success false counts as failure.
            if (response.isSuccessful && responseBody?.success == true && updated != null) {
                showEditDialog.value = false
                onPostChanged(updated)
                showPostUpdatedDialog.value = true
            } else {
                // A blank or missing server message falls back to the status code, so a 404 gives
                // "Edit failed (404)."
                actionError.value =
                    responseBody?.message?.takeIf { it.isNotBlank() }
                        ?: "Edit failed (${response.code()})."
            }
        } catch (e: Exception) {
            actionError.value =
                e.message?.takeIf { it.isNotBlank() } ?: "Could not update post."
        } finally {
            // Runs after success, failure or exception, so the editing flag is cleared on every
            // path.
            isEditing.value = false
        }
    }

}
