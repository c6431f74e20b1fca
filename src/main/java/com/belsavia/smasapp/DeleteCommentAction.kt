/*
 * Deletes one comment on a class post and keeps the in-memory list and local cache in step with
 * the server. invoke calls getStudentComment with the post and comment ids and treats only a 2xx
 * response whose body has success true as done. The comment is then filtered out, the list is
 * saved under the student, trimmed class id and post id, and any returned post goes to
 * onPostEngagementChanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.extractErrorMessage

class DeleteCommentAction(
    private val post: StudentClassPost,
    private val targetCommentId: String,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val isDeletingComment: MutableState<Boolean>,
    private val comments: MutableState<List<PostComment>>,
    private val deletingCommentId: MutableState<String?>,
    private val actionError: MutableState<String?>
) {
    suspend fun invoke() {
        isDeletingComment.value = true
        try {
            val response = ApiClient.getService().getStudentComment(post.post_id, targetCommentId)
            val result =
                response.takeIf { it.isSuccessful }?.body()
            if (result?.success == true) {
                comments.value = comments.value.filterNot { it.commentId == targetCommentId }
                studentFeedCache.saveComments(
                    currentStudentUsername,
                    post.`class`.class_id.trim(),
                    post.post_id,
                    comments.value
                )
                result.post?.let {
                    onPostEngagementChanged(it)
                }
                // Every outcome (success, server error or exception) clears deletingCommentId. The
                // finally block resets isDeletingComment even after this early return.
                deletingCommentId.value = null
                return
            }
            actionError.value = extractErrorMessage(response, "Couldn't delete the comment.")
            deletingCommentId.value = null
        } catch (error: Exception) {
            actionError.value = "Couldn't reach the server. Try again."
            deletingCommentId.value = null
        } finally {
            isDeletingComment.value = false
        }
    }
}
