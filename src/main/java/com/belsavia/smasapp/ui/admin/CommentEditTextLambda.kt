/*
 * Saves an edited comment in the background. Each call launches a new SaveCommentEditCoroutine in
 * the captured scope, passing the post, the original comment, the new text, and the shared states
 * for the saving flag, the edit error, the comment list and the id of the comment being edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.PostComment
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class CommentEditTextLambda(
    private val scope: CoroutineScope,
    private val post: StudentClassPost,
    private val comment: PostComment,
    private val isSavingCommentEdit: MutableState<Boolean>,
    private val commentEditError: MutableState<String?>,
    private val comments: MutableState<List<PostComment>>,
    private val editingCommentId: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        // Returns at once without waiting for the save; two calls start two separate saves,
        // because nothing here cancels or checks an earlier launch.
        scope.launch(
            block = SaveCommentEditCoroutine(
                post = post,
                comment = comment,
                newText = newText,
                isSavingCommentEdit = isSavingCommentEdit,
                commentEditError = commentEditError,
                comments = comments,
                editingCommentId = editingCommentId
            )
        )
    }
}
