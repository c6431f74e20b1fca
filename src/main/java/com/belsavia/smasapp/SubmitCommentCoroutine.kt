/*
 * Posts a student's comment on a class post after the student terms check. It then appends the
 * comment to the list, clears the input and caches the merged list. The submitting flag brackets
 * the request and is reset in finally, including on the early return when the server rejects the
 * comment.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassPostCommentCreateRequest
import app.dto.PostComment
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.TermsConsent

internal class SubmitCommentCoroutine(
    val post: StudentClassPost,
    val trimmed: String,
    val studentFeedCache: LocalCacheStore,
    val currentStudentUsername: String,
    val onPostEngagementChanged: (StudentClassPost) -> Unit,
    val isSubmittingComment: MutableState<Boolean>,
    val actionError: MutableState<String?>,
    val comments: MutableState<List<PostComment>>,
    val commentText: MutableState<String>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Stop here unless the student terms are accepted
        if (!TermsConsent.ensureAccepted("student")) return
        // The flag is set after the terms check, so declining the terms leaves the flag and any
        // earlier error untouched.
        isSubmittingComment.value = true
        actionError.value = null
        try {
            val result = ApiClient.getService().createStudentClassPostComment(post.post_id, ClassPostCommentCreateRequest(trimmed))
            val response = result.raw()
            val body = result.body()
            val created = body?.comment
            val updatedPost = body?.post
            if (!response.isSuccessful || body == null || !body.success || created == null) {
                actionError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Comment failed (${response.code})."
                return
            }
            // Appends the server-created comment to the current list, so two shown comments become
            // three, and that same list is written to the cache.
            val merged = comments.value + created
            comments.value = merged
            commentText.value = ""
            studentFeedCache.saveComments(currentStudentUsername, post.`class`.educator_username, post.post_id, merged)
            // The post is refreshed only when the server returned one; without it, the engagement
            // counts stay as they were.
            if (updatedPost != null) onPostEngagementChanged(updatedPost)
        } catch (error: Exception) {
            actionError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not add comment."
        } finally {
            isSubmittingComment.value = false
        }
    }
}
