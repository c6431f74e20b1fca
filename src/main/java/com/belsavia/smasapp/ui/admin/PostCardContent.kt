/*
 * Renders one class post as a card for the admin screen. The card has a header with avatar, author
 * name, role badge, timestamp, pin marker and overflow menu. Below it come the post text on a
 * colored panel, images and videos, engagement counts, a like/comment/share action row, and an
 * expandable comment thread with a composer. PostCardContent keeps no state of its own: every
 * changing value arrives from the caller as a MutableState or MutableSet. invoke reads those
 * holders while composing, and passes the same holders, the coroutine scope and callbacks such as
 * onPostChanged into the action objects, so results flow back through shared state and recompose
 * the card.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.common.PostImageGrid
import com.belsavia.smasapp.ui.common.avatarImage
import com.belsavia.smasapp.ui.common.resolveChatAttachmentUrl
import app.dto.ClassInfo
import app.dto.PostComment
import app.dto.StudentClassPost

/**
 * Every constructor value is used only inside invoke. The MutableState holders belong to the
 * caller, which decides their lifetime. If new holders were passed on each rebuild, menu, edit,
 * draft and loading state would start over. hiddenCommentIds is read as-is to filter the thread.
 * The two educator comment callbacks take string keys plus, for the replace variant, the new list,
 * and are handed unchanged to ToggleCommentsAction and PostCommentAction.
 */
class PostCardContent(
    private val post: StudentClassPost,
    private val timestamp: String,
    private val authorName: String,
    private val isInstructorAuthor: Boolean,
    private val authorRole: String,
    private val menuExpanded: androidx.compose.runtime.MutableState<Boolean>,
    private val removeTargetCommentId: androidx.compose.runtime.MutableState<String?>,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val imageUrls: List<String>,
    private val selectedPostImageIndex: androidx.compose.runtime.MutableState<Int>,
    private val isLiking: androidx.compose.runtime.MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onPostChanged: (StudentClassPost?) -> Unit,
    private val actionError: androidx.compose.runtime.MutableState<String?>,
    private val showComments: androidx.compose.runtime.MutableState<Boolean>,
    private val comments: androidx.compose.runtime.MutableState<List<PostComment>>,
    private val isLoadingComments: androidx.compose.runtime.MutableState<Boolean>,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val onGetCachedEducatorClassPostComments: (String, String, String, String) -> List<PostComment>?,
    private val onReplaceEducatorClassPostComments: (String, String, String, String, List<PostComment>) -> Unit,
    private val isSharing: androidx.compose.runtime.MutableState<Boolean>,
    private val context: android.content.Context,
    private val hiddenCommentIds: MutableSet<String>,
    private val commentMenuId: androidx.compose.runtime.MutableState<String?>,
    private val editingCommentId: androidx.compose.runtime.MutableState<String?>,
    private val commentEditError: androidx.compose.runtime.MutableState<String?>,
    private val isSavingCommentEdit: androidx.compose.runtime.MutableState<Boolean>,
    private val commentText: androidx.compose.runtime.MutableState<String>,
    private val isSubmittingComment: androidx.compose.runtime.MutableState<Boolean>
) {
    // The opt-in is needed because combinedClickable, used for the comment long press, is marked
    // as experimental foundation API. Declared as an operator, the card is composed with call
    // syntax on an instance, passing the caller's ColumnScope.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The card fills the available width and insets all content by 14dp on every side.
        val cardModifier = Modifier.fillMaxWidth().padding(14.dp)
        // The 10dp spacing separates each block of the card: header, text panel, media, counts,
        // divider, actions, error line and comment thread.
        Column(
            modifier = cardModifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        val postAuthorDisplayName = post.author.displayName
                        avatarImage(
                            post.author.username,
                            if (postAuthorDisplayName.isBlank()) post.author.username else postAuthorDisplayName,
                            post.author.avatarUrl,
                            Modifier.size(40.dp)
                        )
                        Column(
                            modifier = Modifier.weight(1f),
                            content = {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        Text(
                                            text = authorName,
                                            color = secondaryTextColor(),
                                            fontWeight = FontWeight.SemiBold,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                        val badgeColor = if (isInstructorAuthor) {
                                            // Instructors get a badge tinted with the primary
                                            // color and everyone else with the secondary color,
                                            // both at 11% alpha, so the badge reads as a faint
                                            // pill behind AuthorRoleLabel.
                                            MaterialTheme.colorScheme.primary.copy(alpha = 0.11f)
                                        } else {
                                            MaterialTheme.colorScheme.secondary.copy(alpha = 0.11f)
                                        }
                                        Surface(
                                            shape = CircleShape,
                                            color = badgeColor,
                                            content = {
                                                AuthorRoleLabel(
                                                    isInstructor = isInstructorAuthor,
                                                    authorRole = authorRole
                                                )
                                            }
                                        )
                                    }
                                )
                                if (timestamp.isNotBlank()) {
                                    // The timestamp line is omitted when blank, so the name row
                                    // sits alone without an empty gap beneath it.
                                    Text(
                                        text = timestamp,
                                        color = mutedTextColor(),
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                        )
                        if (post.isPinned) {
                            // The pin icon appears only for pinned posts. Because the name column
                            // has weight(1f), the icon and the menu button are pushed to the right
                            // edge of the header.
                            Icon(
                                imageVector = Icons.Filled.PushPin,
                                contentDescription = "Pinned post",
                                modifier = Modifier.size(17.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                        Box(
                            content = {
                                IconButton(
                                    onClick = remember { ExpandMenuAction4(menuExpanded) },
                                    modifier = Modifier.size(36.dp),
                                    content = {
                                        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                                    }
                                )
                                DropdownMenu(
                                    expanded = menuExpanded.value,
                                    onDismissRequest = remember { CollapseMenuAction4(menuExpanded) },
                                    content = PostDeleteConfirm(
                                        isInstructorAuthor,
                                        removeTargetCommentId,
                                        onEdit,
                                        onDelete,
                                        menuExpanded
                                    )
                                )
                            }
                        )
                    }
                )

                val trimmed = post.text.trim()
                val lineCount = if (trimmed.isBlank()) 0 else trimmed.lines().size
                // Short text-only posts are shown with the larger text style
                val isCompactText = post.media.isEmpty() && trimmed.length <= 140 && lineCount <= 3

                val textColorValue = runCatching {
                    // Color.parseColor throws for strings it cannot parse. runCatching turns any
                    // such failure into the fallback, so a bad style value never breaks
                    // composition. For example, "#000000" yields a black panel, whose luminance is
                    // 0, so the text becomes white. "#FFFFFF" has luminance 1.0, above 0.58, so
                    // the text becomes the dark 0xFF111827.
                    ComposeColor(Color.parseColor(post.style.color))
                }.getOrElse {
                    // Used whenever the style color cannot be parsed, for instance when it is
                    // malformed. The luminance check below then picks the text color for this
                    // accent in the same way.
                    defaultAccent()
                }
                // Dark text on light backgrounds, white text otherwise
                val contrastText = textColorValue.luminance() > 0.58f
                val textColor = if (contrastText) ComposeColor(0xFF111827) else ComposeColor.White

                if (trimmed.isNotBlank()) {
                    // The panel is drawn only when the trimmed text has content; whitespace-only
                    // text gives lineCount 0 and no panel. For example, 120 characters on 2 lines
                    // with no media gives isCompactText true. 150 characters, a fourth line, or
                    // any attached media gives false. PostTextContent receives that flag together
                    // with the contrast text color.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        color = textColorValue,
                        border = BorderStroke(1.dp, onSurfaceColor().copy(alpha = 0.55f)),
                        content = {
                            PostTextContent(post, isCompactText, textColor)
                        }
                    )
                }

                if (post.media.isNotEmpty()) {
                    // The media block depends on post.media, while the grid depends on the
                    // separately supplied imageUrls. A post with only videos therefore skips the
                    // grid and shows just the players.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            if (imageUrls.isNotEmpty()) {
                                // Remembering the setter keyed on the state holder keeps one
                                // instance across recompositions. A new one is created only if a
                                // different holder object is passed in.
                                val imageSelector = remember(selectedPostImageIndex) {
                                    SelectedImageIndexSetter(selectedPostImageIndex)
                                }
                                // Opening an image in the grid goes through imageSelector, which
                                // receives the selectedPostImageIndex holder.
                                PostImageGrid(
                                    urls = imageUrls,
                                    modifier = Modifier.fillMaxWidth(),
                                    onOpen = imageSelector
                                )
                            }
                            post.media.filter { it.mediaType.trim().equals("video", ignoreCase = true) }.forEach { media ->
                                val playerUrl = resolveChatAttachmentUrl(media.fileUrl)
                                // Only entries whose mediaType, trimmed and compared
                                // case-insensitively, equals "video" reach this point, so " Video
                                // " qualifies and image entries do not. Both the file and
                                // thumbnail URLs pass through resolveChatAttachmentUrl, and a null
                                // thumbnail is passed on as-is.
                                val thumbnailUrl = resolveChatAttachmentUrl(media.thumbnailUrl)
                                // A video whose file URL resolves to null is skipped without any
                                // placeholder, so it simply does not appear in the card.
                                if (playerUrl != null) {
                                    // Each player is identified by the post id and media id, so
                                    // several videos in one post each get their own entry.
                                    videoPlayer(
                                        postId = post.postId,
                                        mediaId = media.mediaId,
                                        videoUrl = playerUrl,
                                        thumbnailUrl = thumbnailUrl,
                                        contentType = media.contentType,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                            }
                        }
                    )
                }

                if (post.likeCount > 0 || post.commentCount > 0 || post.shareCount > 0) {
                    // The counts row appears only when at least one count is positive. With 0
                    // likes, 0 comments and 0 shares it is absent and the divider follows the
                    // media directly.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            if (post.likeCount > 0) {
                                // Singular and plural are chosen here: 1 gives "1 like" and 3
                                // gives "3 likes".
                                val likeWord = if (post.likeCount == 1) "like" else "likes"
                                val likeText = "${post.likeCount} $likeWord"
                                Text(
                                    text = likeText,
                                    color = mutedTextColor(),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            if (post.commentCount > 0) {
                                // The weighted Spacer before this text keeps comment and share
                                // counts on the right edge even when the like count is hidden. For
                                // example, with 0 likes and 4 comments, "4 comments" sits alone at
                                // the right.
                                Text(
                                    text = "${post.commentCount} comments",
                                    color = mutedTextColor(),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            if (post.commentCount > 0 && post.shareCount > 0) {
                                // The bullet separator appears only when both counts are shown.
                                // With 2 comments and 0 shares it is omitted, so no stray dot
                                // trails the text.
                                Text(
                                    text = "•",
                                    color = mutedTextColor(),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            if (post.shareCount > 0) {
                                // The share count is the last item and ends the row at the right
                                // edge.
                                Text(
                                    text = "${post.shareCount} shares",
                                    color = mutedTextColor(),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    )
                }
                HorizontalDivider(color = onSurfaceColor().copy(alpha = 0.55f))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        val likeClick = PostLikeAction(
                            scope = scope,
                            isLiking = isLiking,
                            post = post,
                            onPostChanged = onPostChanged,
                            actionError = actionError
                        )
                        val buttonEnabled = !isLiking.value
                        TextButton(
                            onClick = likeClick,
                            modifier = Modifier.weight(1f),
                            enabled = buttonEnabled,
                            content = PostTrailingContent(post)
                        )
                        val commentToggle = ToggleCommentsAction(
                            showComments = showComments,
                            comments = comments,
                            scope = scope,
                            isLoadingComments = isLoadingComments,
                            ownerAdminUsername = ownerAdminUsername,
                            classInfo = classInfo,
                            post = post,
                            onGetCachedEducatorClassPostComments = onGetCachedEducatorClassPostComments,
                            onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
                            actionError = actionError
                        )
                        TextButton(
                            onClick = commentToggle,
                            modifier = Modifier.weight(1f),
                            content = {
                                Text(text = "Comment")
                            }
                        )
                        val shareEnabled = !isSharing.value
                        TextButton(
                            onClick = SharePostClick(
                                scope = scope,
                                isSharing = isSharing,
                                post = post,
                                onPostChanged = onPostChanged,
                                context = context,
                                actionError = actionError
                            ),
                            modifier = Modifier.weight(1f),
                            enabled = shareEnabled,
                            content = PensionMemberLoadContent(isSharing)
                        )
                    }
                )

                val errorMessage = actionError.value?.takeIf { it.isNotBlank() }
                if (errorMessage != null) {
                    // The like, share, comment-toggle and submit actions, along with the draft
                    // change handler, all receive the same actionError holder. One line under the
                    // action row therefore serves them all. A blank message counts as no error, so
                    // setting it to "" hides the line just as null does.
                    Text(
                        text = errorMessage,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                if (showComments.value) {
                    // Everything from here to the character counter is shown only while
                    // showComments is true. This divider uses 0.45 alpha, lighter than the 0.55
                    // used above the action row.
                    HorizontalDivider(color = onSurfaceColor().copy(alpha = 0.45f))
                    // Loading takes precedence: while isLoadingComments is true, the spinner
                    // replaces both the empty message and any comments already in the list.
                    if (isLoadingComments.value) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                CircularProgressIndicator(modifier = Modifier.size(17.dp), strokeWidth = 2.dp)
                                Text(
                                    text = "Loading comments...",
                                    color = mutedTextColor(),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        )
                    } else if (comments.value.isEmpty()) {
                        // The empty check uses the full list before hiddenCommentIds is applied.
                        // If every comment is hidden, this message does not show and the column
                        // below renders no rows.
                        Text(
                            text = "No comments yet.",
                            color = mutedTextColor(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else {
                        // Comments whose id is in hiddenCommentIds are filtered out on every
                        // composition. An id added to the set is excluded the next time this block
                        // recomposes.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = {
                                val visibleComments = comments.value.filter { comment ->
                                    hiddenCommentIds.contains(comment.commentId).not()
                                }
                                for (comment in visibleComments) {
                                    // The name falls back in order: display name, then username,
                                    // then "User". For example, a blank display name with username
                                    // "jdoe" gives "jdoe", and both blank gives "User". The same
                                    // name is used for the avatar and passed to CommentFooter.
                                    val authorName = comment.author.displayName
                                        .takeIf { it.isNotBlank() }
                                        ?: comment.author.username
                                            .takeIf { it.isNotBlank() }
                                        ?: "User"
                                    // formatTimestamp runs again only when the createdAt at this
                                    // position in the loop changes. This avoids reformatting on
                                    // every recomposition while still updating if a different
                                    // comment lands in this slot.
                                    val commentTime = remember(comment.createdAt) {
                                        formatTimestamp(comment.createdAt)
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.Top,
                                        content = {
                                            avatarImage(
                                                comment.author.username,
                                                authorName,
                                                comment.author.avatarUrl,
                                                Modifier.size(32.dp),
                                                MaterialTheme.colorScheme.surfaceVariant,
                                                secondaryTextColor()
                                            )
                                            Column(
                                                modifier = Modifier.weight(1f),
                                                verticalArrangement = Arrangement.spacedBy(2.dp),
                                                content = {
                                                    val isOwnComment = comment.author.username
                                                        .equals(ownerAdminUsername, ignoreCase = true)
                                                    val bubbleShape = RoundedCornerShape(14.dp)
                                                    val bubbleColor =
                                                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f)
                                                    // Long press opens the comment menu unless the comment is being edited
                                                    val bubbleModifier =
                                                        if (editingCommentId.value != comment.commentId &&
                                                            comment.commentId.isNotBlank()
                                                        ) {
                                                            // Only comments with a non-blank id that are not
                                                            // currently being edited get the long-press action.
                                                            // Keying remember on both the menu holder and the
                                                            // comment builds a fresh action whenever the comment
                                                            // object changes.
                                                            val openCommentMenu = remember(commentMenuId, comment) {
                                                                CommentLongPressAction(comment, commentMenuId)
                                                            }
                                                            // combinedClickable requires an onClick. The empty
                                                            // lambda makes a plain tap on a bubble do nothing,
                                                            // so only the long press has an effect.
                                                            Modifier.combinedClickable(
                                                                onLongClick = openCommentMenu,
                                                                onClick = {}
                                                            )
                                                        } else {
                                                            // A comment being edited, or one with a blank id,
                                                            // gets a plain Modifier. The bubble then ignores
                                                            // presses and the menu cannot be reopened mid-edit.
                                                            Modifier
                                                        }
                                                    Surface(
                                                        modifier = bubbleModifier,
                                                        shape = bubbleShape,
                                                        color = bubbleColor,
                                                        content = CommentFooter(
                                                            comment = comment,
                                                            isOwnComment = isOwnComment,
                                                            commentMenuId = commentMenuId,
                                                            commentEditError = commentEditError,
                                                            editingCommentId = editingCommentId,
                                                            removeTargetCommentId = removeTargetCommentId,
                                                            authorName = authorName,
                                                            commentTime = commentTime,
                                                            isSavingCommentEdit = isSavingCommentEdit,
                                                            scope = scope,
                                                            post = post,
                                                            comments = comments
                                                        )
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }
                            }
                        )
                    }

                    // The composer stays visible while the thread is open, even during loading.
                    // imePadding lifts it above the on-screen keyboard. Bottom alignment keeps the
                    // 48dp send button level with the field's last line as the field grows to its
                    // 4-line maximum. The send button is enabled only for a non-blank draft while
                    // no submit is running, so a draft of only spaces cannot be sent.
                    Row(
                        modifier = Modifier.fillMaxWidth().imePadding(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Bottom,
                        content = {
                            val draft = commentText.value
                            val onDraftChange = remember(commentText, actionError) {
                                // The change handler is remembered against the draft and error
                                // holders, so typing does not create a new handler on each
                                // keystroke. It receives actionError as well as the draft holder.
                                CommentTextChangeHandler(commentText, actionError)
                            }
                            OutlinedTextField(
                                value = draft,
                                onValueChange = onDraftChange,
                                modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                                enabled = isSubmittingComment.value.not(),
                                placeholder = {
                                    Text(text = "Write a comment...")
                                },
                                maxLines = 4,
                                minLines = 1,
                                shape = RoundedCornerShape(22.dp)
                            )
                            val submitClick = PostCommentAction(
                                scope = scope,
                                commentText = commentText,
                                isSubmittingComment = isSubmittingComment,
                                post = post,
                                onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
                                ownerAdminUsername = ownerAdminUsername,
                                classInfo = classInfo,
                                onPostChanged = onPostChanged,
                                actionError = actionError,
                                comments = comments
                            )
                            IconButton(
                                onClick = submitClick,
                                modifier = Modifier.size(48.dp),
                                enabled = commentText.value.isNotBlank() && isSubmittingComment.value.not(),
                                content = NSErrorConstructor(isSubmittingComment)
                            )
                        }
                    )
                    // The counter shows the current draft length against 1000. For example, a
                    // 12-character draft reads "12 / 1000". It is aligned to the end, under the
                    // send button side of the composer.
                    Text(
                        text = "${commentText.value.length} / 1000",
                        modifier = Modifier.fillMaxWidth(),
                        color = mutedTextColor(),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        )
    }
}
