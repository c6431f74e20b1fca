/*
 * Renders a post's comment thread with a composer row below it. Every piece of state lives in
 * MutableState holders owned by the caller, so this section, CommentCardContent and
 * SubmitCommentCoroutine all read and write the same loading, list, edit, menu, delete, report and
 * input values. Each comment row shows an avatar beside a bubble, and the bubble's menu and
 * editing are delegated to CommentCardContent. The send button launches SubmitCommentCoroutine in
 * the supplied scope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.avatarImage
import app.dto.PostComment
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state holders are shared with the caller and the child content; a write from any of them
 * recomposes every reader of that holder.
 */
class CommentsSectionContent(
    private val visuals: AppPalette,
    private val isLoadingCommentsState: MutableState<Boolean>,
    private val commentsState: MutableState<List<PostComment>>,
    private val currentStudentUsername: String,
    private val editingCommentIdState: MutableState<String?>,
    private val commentMenuIdState: MutableState<String?>,
    private val commentEditErrorState: MutableState<String?>,
    private val deletingCommentIdState: MutableState<String?>,
    private val reportTargetCommentIdState: MutableState<String?>,
    private val isSavingCommentEditState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val studentFeedCache: LocalCacheStore,
    private val commentTextState: MutableState<String>,
    private val isSubmittingCommentState: MutableState<Boolean>,
    private val actionErrorState: MutableState<String?>,
    private val onPostEngagementChanged: (StudentClassPost?) -> Unit,
) : @Composable () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // Outer column: comment list followed by the composer row.
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The loading state takes precedence: while it is true, no comments are drawn even if
            // commentsState already holds some, and the empty message appears only when loading is
            // false and the list is empty.
            if (isLoadingCommentsState.value) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    Text("Loading comments...", color = visuals.mutedTextColor, style = MaterialTheme.typography.bodySmall)
                }
            } else if (commentsState.value.isEmpty()) {
                Text("No comments yet.", color = visuals.mutedTextColor, style = MaterialTheme.typography.bodySmall)
            } else {
                for (comment in commentsState.value) {
                    // The display name falls back from full_name to username to "Student". For
                    // example, full_name " " with username "ana" gives "ana", and both blank give
                    // "Student".
                    val prettyAuthor = comment.author.full_name.ifBlank { comment.author.username.ifBlank { "Student" } }
                    // The tree has no relative-time formatter; the server's time is shown as sent.
                    val timestamp = remember(comment.createdAt) { comment.createdAt.orEmpty() }
                    // The avatar keeps a fixed 32dp. The bubble column takes the remaining width,
                    // and the timestamp above is recomputed only when createdAt changes, with null
                    // becoming an empty string.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                        avatarImage(
                            comment.author.username, prettyAuthor, comment.author.profile_picture,
                            Modifier.size(32.dp), visuals.surfaceColor, visuals.textColor,
                        )
                        Column(modifier = Modifier.weight(1f, true), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            // The username comparison ignores case, so "Ana" and "ana" both count
                            // as the student's own comment. That flag goes to CommentCardContent.
                            val isOwnComment = comment.author.username.equals(currentStudentUsername, ignoreCase = true)
                            // Saved comments that are not being edited open their menu on long press.
                            val bubbleModifier = if (editingCommentIdState.value != comment.commentId && !comment.commentId.isBlank()) {
                                // A single id slot holds the open menu, so opening one comment's
                                // menu replaces any other. The empty onClick is required by
                                // combinedClickable and makes a plain tap do nothing.
                                Modifier.combinedClickable(onLongClick = { commentMenuIdState.value = comment.commentId }, onClick = { })
                            } else {
                                Modifier
                            }
                            Surface(modifier = bubbleModifier, shape = RoundedCornerShape(14.dp), color = visuals.surfaceColor.copy(alpha = 0.82f)) {
                                // The card receives the same state holders, scope, post and cache,
                                // so any edit, delete or report it starts writes back into the
                                // states this section reads, including commentsState.
                                CommentCardContent(
                                    comment, isOwnComment, visuals, commentMenuIdState, commentEditErrorState,
                                    editingCommentIdState, deletingCommentIdState, reportTargetCommentIdState, prettyAuthor,
                                    timestamp, currentStudentUsername, isSavingCommentEditState, coroutineScope, post,
                                    studentFeedCache, commentsState,
                                )
                            }
                        }
                    }
                }
            }
            // imePadding keeps the composer row above the soft keyboard when it is open.
            Row(
                modifier = Modifier.fillMaxWidth().imePadding(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Typing is disabled while a comment is being submitted; the field is as tall as
                // the send button at least.
                OutlinedTextField(
                    value = commentTextState.value,
                    onValueChange = { commentTextState.value = it },
                    modifier = Modifier.weight(1f, true).heightIn(min = 48.dp),
                    enabled = !isSubmittingCommentState.value,
                    placeholder = { CommentInputPlaceholderContent() },
                    maxLines = 4,
                    minLines = 1,
                    shape = RoundedCornerShape(22.dp),
                )
                // Sending needs non-blank trimmed text and no submission in progress. For example,
                // "  " trims to "" and leaves the button disabled, and a second tap cannot start
                // while the first submit runs.
                val canSend = !isSubmittingCommentState.value && !commentTextState.value.trim().isBlank()
                IconButton(
                    onClick = {
                        coroutineScope.launch {
                            // The text is trimmed at click time, and the coroutine object is built
                            // and invoked at once inside the launched job. It is given the
                            // submitting, error, list and text states, and a lambda that forwards
                            // to onPostEngagementChanged.
                            SubmitCommentCoroutine(
                                post, commentTextState.value.trim(), studentFeedCache, currentStudentUsername,
                                { onPostEngagementChanged(it) }, isSubmittingCommentState, actionErrorState, commentsState, commentTextState,
                            )()
                        }
                    },
                    modifier = Modifier.size(48.dp),
                    enabled = canSend,
                ) {
                    // The button content is built from isSubmittingCommentState, so it can change
                    // while a submit is running.
                    PostCommentButton(isSubmittingCommentState)()
                }
            }
        }
    }
}
