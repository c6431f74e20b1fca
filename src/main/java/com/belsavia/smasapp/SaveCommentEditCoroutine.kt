/*
 * Sends an edited comment to the server. On success it swaps the saved copy into the list, caches
 * that list under the username, trimmed class id and post id, and leaves edit mode. The saving
 * flag is cleared in finally, so it resets after success, a server error or an exception.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.ClassPostCommentCreateRequest
import app.dto.PostComment
import app.dto.StudentClassPost
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.extractErrorMessage

/**
 * Saves the edit, replaces the comment in the list, updates cache, and exits
 * edit mode. Failures are reported through [commentEditError].
 */
suspend fun saveCommentEditCoroutine(
    post: StudentClassPost,
    comment: PostComment,
    newText: String,
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    isSavingCommentEdit: MutableState<Boolean>,
    commentEditError: MutableState<String?>,
    comments: MutableState<List<PostComment>>,
    editingCommentId: MutableState<String?>
) {
    isSavingCommentEdit.value = true
    // Clears any earlier error so that an old message is not shown while a retry is in progress.
    commentEditError.value = null
    try {
        val response = ApiClient.getService().updateStudentComment(
            post.post_id,
            comment.commentId,
            ClassPostCommentCreateRequest(comment_text = newText)
        )
        val savedComment = response.body()?.comment
        // All three must hold: an HTTP 2xx status, success == true in the body, and a non-null
        // comment. If any one fails, the error branch runs.
        if (response.isSuccessful && response.body()?.success == true && savedComment != null) {
            // Matches on commentId and keeps the server's copy of the comment. If no id matches,
            // the list stays the same but is still cached.
            comments.value = comments.value.map {
                if (it.commentId == savedComment.commentId) savedComment else it
            }
            studentFeedCache.saveComments(
                currentStudentUsername,
                post.`class`.class_id.trim(),
                post.post_id,
                comments.value
            )
            editingCommentId.value = null
        } else {
            commentEditError.value =
                extractErrorMessage(response, "Couldn't save the comment.")
        }
    } catch (_: Exception) {
        // Any exception, such as a network failure, produces the generic
        // could-not-reach-the-server message.
        commentEditError.value = "Couldn't reach the server. Try again."
    } finally {
        isSavingCommentEdit.value = false
    }
}
