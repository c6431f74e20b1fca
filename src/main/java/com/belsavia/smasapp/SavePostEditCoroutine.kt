/*
 * Sends edited post text to the server, keeping the post's existing background colour, text colour
 * and font style, and reports the outcome through shared dialog, error and progress states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassPostCreateRequest
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.ApiClient

private suspend fun SavePostEditCoroutine(post: StudentClassPost, trimmed: String, onPostChanged: (StudentClassPost) -> Unit, isEditing: MutableState<Boolean>, actionError: MutableState<String?>, showEditDialog: MutableState<Boolean>, showPostUpdatedDialog: MutableState<Boolean>) {
    isEditing.value = true
    // The previous attempt's error is cleared first, so only this attempt's outcome is shown.
    actionError.value = null;
    try {
        val result = ApiClient.getService().updateStudentPost(post.getPostId(), ClassPostCreateRequest(trimmed, post.getStyle().getBackgroundColor(), post.getStyle().getTextColor(), post.getStyle().getFontStyle()));
        val response = result.a;
        val body = result.b;
        val updated = body?.getPost()
        // All four must hold: response.d(), a non-null body, a successful body and a returned
        // post; only then does the dialog close and the caller receive the server's copy.
        if (response.d() && body != null && body.success() && updated != null) {
            showEditDialog.value = false;
            onPostChanged(updated);
            showPostUpdatedDialog.value = true
        } else {
            // A non-blank server message is shown; otherwise a generic text that includes
            // response.z is used.
            actionError.value = body?.getMessage()?.takeUnless { it.isBlank() } ?: "Edit failed (${response.z})."
        }
    } catch (e: Exception) {
        actionError.value = e.message?.takeUnless { it.isBlank() } ?: "Could not update post."
    } finally {
        // Runs after success, failure, an exception or cancellation, so the editing flag is reset
        // in every case.
        isEditing.value = false
    }
}
