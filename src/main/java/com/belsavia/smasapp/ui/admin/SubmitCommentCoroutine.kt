package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassPostComment
import app.dto.ClassPostCommentCreateRequest
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.common.TermsConsent
import kotlinx.coroutines.CoroutineScope

/**
 * Posts [trimmed] as a comment on [post] once the educator terms are accepted, appends the new
 * comment to [comments], passes the new list to [onReplaceEducatorClassPostComments] and reports
 * the updated post. Failures are shown through [actionError].
 */
fun SubmitCommentCoroutine(
    post: StudentClassPost,
    trimmed: String,
    onReplaceEducatorClassPostComments: suspend (String, String, String, List<ClassPostComment>) -> Unit,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onPostChanged: (StudentClassPost) -> Unit,
    isSubmittingComment: MutableState<Boolean>,
    actionError: MutableState<String?>,
    comments: MutableState<List<ClassPostComment>>,
    commentText: MutableState<String>,
): suspend CoroutineScope.() -> Unit = submit@{
    // Returns with no state change when terms are not accepted, so the busy flag is never set.
    if (!TermsConsent.ensureAccepted("educator")) return@submit
    isSubmittingComment.value = true
    actionError.value = null
    try {
        val response = AdminApiClient.service()
            .addClassPostComment(post.id, ClassPostCommentCreateRequest(trimmed))
        val body = response.body()
        val comment = body?.comment
        val updatedPost = body?.post
        // The comment counts as saved only on an HTTP success, a body, a true success flag and a
        // returned comment.
        if (!response.isSuccessful || body == null || !body.success || comment == null) {
            // A blank server error falls back to the status code, e.g. "Comment failed (500)."
            actionError.value = body?.error?.takeIf { !it.isBlank() }
                ?: "Comment failed (${response.code()})."
            return@submit
        }
        // The comment is appended locally before the stored list is updated, so it shows even if
        // that update throws.
        val updated = comments.value + comment
        comments.value = updated
        try {
            onReplaceEducatorClassPostComments(
                ownerAdminUsername.trim(),
                classInfo.id.trim(),
                post.id.trim(),
                updated,
            )
        } catch (ignored: Exception) {
            // Updating the stored comment list is best effort; the comment itself was saved.
        }
        // The draft is cleared only after a saved comment; every failure path returns earlier and
        // keeps it.
        commentText.value = ""
        if (updatedPost != null) {
            onPostChanged(updatedPost)
        }
    } catch (e: Exception) {
        actionError.value = e.message?.takeIf { !it.isBlank() } ?: "Could not add comment."
    } finally {
        // Runs on every exit, including the early returns, so the submit state cannot stay stuck
        // on.
        isSubmittingComment.value = false
    }
}
