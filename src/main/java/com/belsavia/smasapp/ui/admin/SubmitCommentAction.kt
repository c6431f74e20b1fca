/*
 * Handles a click that submits the comment draft. It trims the draft and does nothing if the text
 * is blank or a submission is in progress. Otherwise it launches submitEducatorComment in the
 * given scope. The MutableState objects are shared with the UI, so the flag, error, comment list
 * and draft update as the coroutine runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitCommentAction(
    private val scope: CoroutineScope,
    private val commentText: MutableState<String>,
    private val isSubmittingComment: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val onReplaceEducatorClassPostComments: suspend (String, String, String, List<PostComment>) -> Unit,
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val actionError: MutableState<String?>,
    private val comments: MutableState<List<PostComment>>,
) : () -> Unit {
    override fun invoke() {
        val text = commentText.value.trim()
        // The flag is set to true only inside submitEducatorComment, so taps that arrive before
        // the launched coroutine starts can still pass this check.
        if (text.isBlank() || isSubmittingComment.value) return
        scope.launch {
            submitEducatorComment(
                post = post,
                trimmed = text,
                onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
                ownerAdminUsername = ownerAdminUsername,
                classInfo = classInfo,
                onPostChanged = onPostChanged,
                isSubmittingComment = isSubmittingComment,
                actionError = actionError,
                comments = comments,
                commentText = commentText,
            )
        }
    }
}
