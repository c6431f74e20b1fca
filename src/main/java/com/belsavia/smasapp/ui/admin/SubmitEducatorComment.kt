/*
 * Posts a trimmed comment on a class post and applies the result to shared UI state. On success it
 * appends the returned comment, passes the new list to the local replace callback with trimmed
 * ids, clears the draft and reports any updated post. On failure it sets an error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment
import app.dto.ClassPostCommentCreateRequest
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient

internal suspend fun submitEducatorComment(
    post: StudentClassPost,
    trimmed: String,
    onReplaceEducatorClassPostComments: suspend (String, String, String, List<PostComment>) -> Unit,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onPostChanged: (StudentClassPost) -> Unit,
    isSubmittingComment: MutableState<Boolean>,
    actionError: MutableState<String?>,
    comments: MutableState<List<PostComment>>,
    commentText: MutableState<String>,
) {
    // Stays true for the whole request; the finally block resets it on every path, including the
    // early return.
    isSubmittingComment.value = true
    actionError.value = null
    try {
        val response =
            AdminRetrofitClient.getInstance().createEducatorClassPostComment(
                post.post_id,
                ClassPostCommentCreateRequest(trimmed),
            )
        val body = response.body()
        val newComment = body?.comment
        val updatedPost = body?.post
        // Any of these counts as failure: an HTTP error, no body, success false, or no comment.
        // For example, a 500 with no message shows "Comment failed (500)."
        if (!response.isSuccessful || body == null || !body.success || newComment == null) {
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Comment failed (${response.code()})."
            actionError.value = msg
            return
        }
        // Plus builds a new list, so the state receives a new value.
        val updatedComments = comments.value + newComment
        comments.value = updatedComments
        // Failing to store the updated comments locally does not undo the posted comment.
        try {
            onReplaceEducatorClassPostComments(
                ownerAdminUsername.trim(),
                classInfo.class_id.trim(),
                post.post_id.trim(),
                updatedComments,
            )
        } catch (e: Exception) {
        }
        commentText.value = ""
        if (updatedPost != null) onPostChanged(updatedPost)
    } catch (e: Exception) {
        // Errors thrown by the request show their own message, or a fallback when that message is
        // null or blank.
        val host = e.message?.takeIf { it.isNotBlank() } ?: "Could not add comment."
        actionError.value = host
    } finally {
        isSubmittingComment.value = false
    }
}
