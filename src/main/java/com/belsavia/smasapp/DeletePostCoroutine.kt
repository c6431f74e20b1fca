/*
 * Deletes a class post through the API and sets the dialog state from the outcome. The deleting
 * flag is set and the old error cleared before the call, and the flag is reset in finally whatever
 * happens.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.ApiClient

class DeletePostCoroutine(
    private val post: StudentClassPost,
    private val isDeleting: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val showDeleteConfirm: MutableState<Boolean>,
    private val showPostDeletedDialog: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isDeleting.value = true
        actionError.value = null
        try {
            val response = ApiClient.getService().deleteStudentClassPost(post.post_id)
            val httpResponse = response.raw()
            val body = response.body()
            // Success needs both a 2xx status and a body with success true. Otherwise the body
            // message is shown, or for example "Delete failed (403)." when that message is blank
            // or missing.
            if (httpResponse.isSuccessful && body?.success == true) {
                showDeleteConfirm.value = false
                showPostDeletedDialog.value = true
            } else actionError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Delete failed (${httpResponse.code})."
        } catch (t: Exception) {
            actionError.value = t.message?.takeIf { it.isNotBlank() } ?: "Could not delete post."
        } finally {
            isDeleting.value = false
        }
    }
}
