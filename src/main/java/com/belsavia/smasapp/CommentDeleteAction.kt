/*
 * Wraps a comment deletion as a no-argument callback that can serve directly as a click handler.
 * Each call launches a coroutine in the given scope and passes the captured post, comment id,
 * cache, username and state holders to deleteStudentComment. Any changes to the progress flag,
 * comment list, deleting id and error state are left to that function.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CommentDeleteAction(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val targetCommentId: String,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val isDeletingComment: MutableState<Boolean>,
    private val comments: MutableState<List<StudentPostComment>>,
    private val deletingCommentId: MutableState<String?>,
    private val actionError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so invoke never suspends. Each further call starts its own
        // separate deletion coroutine.
        coroutineScope.launch {
            deleteStudentComment(
                post = post,
                commentId = targetCommentId,
                studentFeedCache = studentFeedCache,
                currentStudentUsername = currentStudentUsername,
                onPostEngagementChanged = onPostEngagementChanged,
                isDeletingComment = isDeletingComment,
                comments = comments,
                deletingCommentId = deletingCommentId,
                actionError = actionError,
            )
        }
    }
}
