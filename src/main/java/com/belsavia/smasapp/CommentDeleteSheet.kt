/*
 * Renders a button that deletes one comment from a post by handing all its inputs to
 * commentDeleteAction. The MutableState holders for the deleting flag, comment list, deleting id
 * and error are passed straight through, so the action's updates appear in whichever composable
 * owns them.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope

@Composable
private fun commentDeleteSheet(
    coroutineScope: CoroutineScope,
    post: StudentClassPost,
    targetCommentId: String,
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    onPostEngagementChanged: (StudentClassPost) -> Unit,
    isDeletingComment: MutableState<Boolean>,
    comments: MutableState<List<StudentClassComment>>,
    deletingCommentId: MutableState<String?>,
    actionError: MutableState<String?>
) {
    // The button is disabled while isDeletingComment is true, which blocks repeated taps until the
    // flag is cleared; its content comes from deleteCommentButton, which receives the same flag.
    Button(
        enabled = !isDeletingComment.value,
        onClick = {
            commentDeleteAction(
                coroutineScope = coroutineScope,
                post = post,
                targetCommentId = targetCommentId,
                studentFeedCache = studentFeedCache,
                currentStudentUsername = currentStudentUsername,
                onPostEngagementChanged = onPostEngagementChanged,
                isDeletingComment = isDeletingComment,
                comments = comments,
                deletingCommentId = deletingCommentId,
                actionError = actionError
            )
        },
        content = deleteCommentButton(isDeletingComment = isDeletingComment)
    )
}
