/*
 * Renders one comment inside a padded column: an options dialog, a header row with author, time,
 * edited mark and report link, then either the comment text or an edit dialog in its place. The
 * cards share their state through the MutableState holders passed in, which hold comment ids. Only
 * the card whose id matches the held value shows that dialog. Saving an edit is handed to
 * saveCommentEditCoroutine in the supplied scope, with the same holders, so it can update the
 * list, the error and the editor id.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.PostComment
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.CommentEditDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CommentCardContent(
    comment: PostComment,
    isOwnComment: Boolean,
    visuals: AppPalette,
    commentMenuId: MutableState<String?>,
    commentEditError: MutableState<String?>,
    editingCommentId: MutableState<String?>,
    deletingCommentId: MutableState<String?>,
    reportTargetCommentId: MutableState<String?>,
    commentAuthor: String,
    commentTime: String,
    currentStudentUsername: String,
    isSavingCommentEdit: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    post: StudentClassPost,
    studentFeedCache: LocalCacheStore,
    comments: MutableState<List<PostComment>>
) {
    Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp)) {
        // Visible only while commentMenuId holds this comment's id, and dismissing clears it. Edit
        // selects this comment for editing and also clears any earlier edit error, so an old
        // message from another comment does not appear in the new editor.
        com.belsavia.smasapp.ui.common.ItemOptionsDialog(
                visible = commentMenuId.value == comment.commentId,
                isOwn = isOwnComment,
                reportLabel = "Report",
                onDismiss = { commentMenuId.value = null },
                onEdit = {
                    editingCommentId.value = comment.commentId; commentEditError.value = null
                },
                onDelete = { deletingCommentId.value = comment.commentId },
                onReport = { reportTargetCommentId.value = comment.commentId })

        // Author, time and flags.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                commentAuthor,
                color = visuals.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
            // A blank time is skipped, so the header gets no separator with nothing after it.
            if (!commentTime.isBlank()) Text(
                "  ·  $commentTime",
                color = visuals.textSecondary,
                style = MaterialTheme.typography.labelSmall
            )
            if (comment.edited) Text(
                "  ·  Edited",
                color = visuals.textSecondary,
                style = MaterialTheme.typography.labelSmall
            )
            // The report link only appears for comments with an id written by someone else.
            if (!comment.commentId.isBlank() && !comment.author.full_name.equals(
                    currentStudentUsername,
                    ignoreCase = true
                )
            ) {
                // Clicking sets the same reportTargetCommentId as the dialog's Report option, so
                // both lead to the same report flow.
                Text(
                    "  ·  Report",
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.clickable { reportTargetCommentId.value = comment.commentId })
            }
        }

        // The editor replaces the body text only for the comment whose id equals editingCommentId.
        // Dismissing clears both that id and the error. The saving flag and error are read from
        // state, so the dialog follows the progress of a running save.
        if (editingCommentId.value == comment.commentId) CommentEditDialog(
            initialText = comment.commentText,
            isSaving = isSavingCommentEdit.value,
            error = commentEditError.value,
            contentColor = visuals.textPrimary,
            onDismiss = { editingCommentId.value = null; commentEditError.value = null },
            onSave = { updated ->
                // The tree's save (PUT /posts/{id}/comments/{cid}) sets the saving flag around the
                // request, swaps the edited comment into the list and closes the editor on success.
                coroutineScope.launch {
                    // Runs in the caller's scope because the save suspends. The new text goes in
                    // with the post, the original comment and the cache.
                    saveCommentEditCoroutine(
                        post, comment, updated, studentFeedCache, currentStudentUsername, isSavingCommentEdit,
                        commentEditError, comments, editingCommentId,
                    )
                }
            },
        ) else Text(
            comment.commentText,
            color = visuals.textPrimary,
            style = MaterialTheme.typography.bodySmall,
            lineHeight = 17.sp
        )
    }
}
