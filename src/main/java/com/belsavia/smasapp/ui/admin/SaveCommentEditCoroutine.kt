/*
 * Saves an edited comment through the admin API and writes the outcome into the caller's Compose
 * state. The function sets the saving flag, clears any earlier error and sends the new text. On
 * confirmed success it swaps the returned comment into the list and leaves edit mode. On any other
 * outcome it records an error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.common.errorMessageOr
import app.dto.ClassPostCommentCreateRequest
import app.dto.PostComment
import app.dto.StudentClassPost

suspend fun saveCommentEdit(
    post: StudentClassPost,
    comment: PostComment,
    newText: String,
    isSavingCommentEdit: MutableState<Boolean>,
    commentEditError: MutableState<String?>,
    comments: MutableState<List<PostComment>>,
    editingCommentId: MutableState<String?>,
) {
    isSavingCommentEdit.value = true
    // The error is cleared before the request so a message from an earlier attempt does not stay
    // on screen during the retry.
    commentEditError.value = null
    try {
        val result = AdminApiClient.getAdminApiService().updateEducatorComment(
            postId = post.post_id,
            commentId = comment.commentId,
            body = ClassPostCommentCreateRequest(text = newText),
        )
        val body = result.body()
        val updated = body?.comment
        // All four checks must pass: an HTTP success, a parsed body, the body's success flag and a
        // returned comment.
        if (result.raw().isSuccessful && body != null && body.success && updated != null) {
            // Only the entry with the matching ID is replaced, and list order is kept.
            comments.value = comments.value.map {
                if (it.commentId == updated.comment_id) updated
                else it
            }
            editingCommentId.value = null
        } else {
            // A failed response or an unconfirmed result keeps edit mode open and shows the
            // server's message or the fallback text.
            commentEditError.value = result.errorMessageOr("Couldn't save the comment.")
        }
    } catch (_: Exception) {
        // Any thrown exception is reported as a connection failure, and the previous list and edit
        // state stay unchanged.
        commentEditError.value = "Couldn't reach the server. Try again."
    } finally {
        // This runs on every path, so the saving flag cannot remain set after a success, a failure
        // or an exception.
        isSavingCommentEdit.value = false
    }
}
