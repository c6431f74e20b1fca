/*
 * Callback that receives the edited comment text and starts a SaveCommentEditCoroutine on
 * coroutineScope. It hands over the post, the original comment, the cache, the username and the
 * four MutableState holders for the saving flag, error, comment list and editing id unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.PostComment
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

// Saves the edited comment text in a coroutine.
class CommentEditSubmit(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val comment: PostComment,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val isSavingCommentEdit: MutableState<Boolean>,
    private val commentEditError: MutableState<String?>,
    private val comments: MutableState<List<PostComment>?>,
    private val editingCommentId: MutableState<String?>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(newText: String) {
        // Because launch returns at once, invoke does not wait for the save, and each call starts
        // its own coroutine. The work belongs to coroutineScope, so cancelling that scope also
        // cancels an unfinished save.
        coroutineScope.launch(block = SaveCommentEditCoroutine(
            post = post,
            comment = comment,
            text = newText,
            studentFeedCache = studentFeedCache,
            currentStudentUsername = currentStudentUsername,
            isSavingCommentEdit = isSavingCommentEdit,
            commentEditError = commentEditError,
            comments = comments,
            editingCommentId = editingCommentId,
            continuation = null))
    }
}
