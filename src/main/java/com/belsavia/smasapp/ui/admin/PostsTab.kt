/*
 * Keeps a class's posts in remembered state, loads them through AdminApiClient when the class id
 * changes, and renders the composer, the stream and the edit and delete dialogs. New posts, edits
 * and deletes write back into that same posts list. Each card reports changes through
 * onPostChanged, which swaps in the post with the same post_id. EducatorPostCard holds its own
 * like and comment state. It loads comments only while they are shown and sends new ones through
 * submitEducatorComment together with onReplaceEducatorClassPostComments.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.PostComment
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection
import com.belsavia.smasapp.ui.common.ClassPostSubmissionAttempt
import kotlinx.coroutines.launch

/**
 * The class workspace's "Posts" tab: the composer and the class stream, each post with its like,
 * comments, edit and delete actions.
 */
@Composable
internal fun PostsTab(
    classInfo: StudentClassSummary,
    ownerAdminUsername: String,
    onReplaceEducatorClassPostComments: suspend (String, String, String, List<PostComment>) -> Unit,
) {
    // Every holder is remembered without keys, so the composer, dialogs and loaded stream persist
    // across recomposition but reset when the tab leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val posts = remember { mutableStateOf<List<StudentClassPost>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val postText = remember { mutableStateOf("") }
    val pendingPostMedia = remember { mutableStateOf<ClassPostMediaSelection>(ClassPostMediaSelection.None) }
    val isPosting = remember { mutableStateOf(false) }
    val postAttempt = remember { mutableStateOf<ClassPostSubmissionAttempt?>(null) }
    val postBackground = remember { mutableStateOf("#F8FAFC") }
    val postFontFamily = remember { mutableStateOf("default") }
    val postFontSize = remember { mutableIntStateOf(18) }
    val postMediaNotice = remember { mutableStateOf<String?>(null) }
    val showPostComposer = remember { mutableStateOf(true) }
    val editingPost = remember { mutableStateOf<StudentClassPost?>(null) }
    val editText = remember { mutableStateOf("") }
    val isSavingEdit = remember { mutableStateOf(false) }
    val deletingPost = remember { mutableStateOf<StudentClassPost?>(null) }
    val isDeleting = remember { mutableStateOf(false) }

    // Keyed on the class id, so switching class reloads. Success needs an HTTP success, a body and
    // body.success. Otherwise the body's non-blank message is shown, or text such as "Could not
    // load posts (500).". The finally block clears the spinner after success, refusal or
    // exception.
    LaunchedEffect(classInfo.class_id) {
        isLoading.value = true
        try {
            val response = AdminApiClient.adminApiService.getEducatorClassPosts(classInfo.class_id)
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                posts.value = body.posts
            } else {
                errorMessage.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load posts (${response.code()})."
            }
        } catch (e: Exception) {
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load posts."
        } finally {
            isLoading.value = false
        }
    }

    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        OutlinedTextField(
            value = postText.value,
            onValueChange = { postText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Share something with your class") },
            enabled = !isPosting.value,
        )
        // The click handler is built from the state holders themselves, so it reads their values
        // when clicked and can write back the stream, the error and the media notice.
        Button(
            enabled = !isPosting.value,
            onClick = AdminClassPostSubmitAction(
                classInfo, scope, postText, pendingPostMedia, isPosting, postAttempt, postBackground, postFontFamily,
                postFontSize, context, errorMessage, postMediaNotice, showPostComposer, posts,
            ),
        ) { Text("Post") }
        errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        // The spinner shows while loading, and the empty text waits until loading ends.
        if (isLoading.value) CircularProgressIndicator()
        if (!isLoading.value && posts.value.isEmpty()) Text("No posts yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)
        posts.value.forEach { post ->
            EducatorPostCard(
                post = post,
                classInfo = classInfo,
                ownerAdminUsername = ownerAdminUsername,
                onReplaceEducatorClassPostComments = onReplaceEducatorClassPostComments,
                onPostChanged = { updated -> posts.value = posts.value.map { if (it.post_id == updated.post_id) updated else it } },
                onEdit = { editingPost.value = post; editText.value = post.text },
                onDelete = { deletingPost.value = post },
            )
        }
    }

    // The edit dialog cannot be dismissed while saving. Save needs non-blank text, sends it
    // trimmed through updateClassPost, and that call receives the list and the dialog states.
    editingPost.value?.let { post ->
        AlertDialog(
            onDismissRequest = { if (!isSavingEdit.value) editingPost.value = null },
            title = { Text("Edit Post") },
            text = { OutlinedTextField(editText.value, { editText.value = it }, Modifier.fillMaxWidth()) },
            confirmButton = {
                Button(
                    enabled = !isSavingEdit.value && editText.value.isNotBlank(),
                    onClick = { scope.launch { updateClassPost(post, editText.value.trim(), isSavingEdit, errorMessage, posts, editingPost, editText) } },
                ) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { editingPost.value = null }) { Text("Cancel") } },
        )
    }
    // Dismissing is blocked while a delete runs; DeletePostClick gets the post, the stream and the
    // dialog state.
    deletingPost.value?.let { post ->
        AlertDialog(
            onDismissRequest = { if (!isDeleting.value) deletingPost.value = null },
            title = { Text("Delete Post") },
            text = { Text("Delete this post from the class stream?") },
            confirmButton = {
                Button(enabled = !isDeleting.value, onClick = DeletePostClick(scope, isDeleting, post, errorMessage, posts, deletingPost)) {
                    Text("Delete")
                }
            },
            dismissButton = { TextButton(onClick = { deletingPost.value = null }) { Text("Cancel") } },
        )
    }
}

/** One post of the class stream with its like, comments, edit and delete actions. */
@Composable
private fun EducatorPostCard(
    post: StudentClassPost,
    classInfo: StudentClassSummary,
    ownerAdminUsername: String,
    onReplaceEducatorClassPostComments: suspend (String, String, String, List<PostComment>) -> Unit,
    onPostChanged: (StudentClassPost) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Per-card state: like progress, its own error line, whether comments are open, the loaded
    // comments and the comment draft.
    val scope = rememberCoroutineScope()
    val isLiking = remember { mutableStateOf(false) }
    val actionError = remember { mutableStateOf<String?>(null) }
    val showComments = remember { mutableStateOf(false) }
    val comments = remember { mutableStateOf<List<PostComment>>(emptyList()) }
    val commentText = remember { mutableStateOf("") }
    val isSubmittingComment = remember { mutableStateOf(false) }

    // Runs when comments are opened or the post changes, and returns at once while they are
    // hidden. Each reopening fetches again, and the last loaded list stays shown until the new one
    // arrives.
    LaunchedEffect(post.post_id, showComments.value) {
        if (!showComments.value) return@LaunchedEffect
        try {
            val response = AdminApiClient.adminApiService.getEducatorClassPostComments(post.post_id)
            val body = response.body()
            // A refused load keeps the old comments and shows the server's message or the default
            // text.
            if (response.isSuccessful && body != null && body.success) comments.value = body.comments
            else actionError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load comments."
        } catch (e: Exception) {
            actionError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load comments."
        }
    }

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(post.author.full_name.ifBlank { post.author.username }, fontWeight = FontWeight.SemiBold)
            Text(post.text)
            // The counts come from the post itself, not from the loaded comment list.
            Text("${post.like_count} likes \u2022 ${post.comment_count} comments", style = MaterialTheme.typography.bodySmall)
            Row {
                // LikeClickAction builds a handler that is invoked at once; it gets onPostChanged
                // to hand back the updated post.
                TextButton(onClick = { LikeClickAction(scope, isLiking, post, onPostChanged, actionError)() }) {
                    Text(if (post.liked_by_me) "Unlike" else "Like")
                }
                // Toggling shows or hides the comments and also keys the load effect above.
                TextButton(onClick = { showComments.value = !showComments.value }) { Text("Comments") }
                TextButton(onClick = onEdit) { Text("Edit") }
                TextButton(onClick = onDelete) { Text("Delete") }
            }
            actionError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            if (showComments.value) {
                comments.value.forEach { c ->
                    Text("${c.author.full_name.ifBlank { c.author.username }}: ${c.commentText}", style = MaterialTheme.typography.bodySmall)
                }
                Row {
                    OutlinedTextField(
                        commentText.value, { commentText.value = it }, Modifier.weight(1f),
                        label = { Text("Write a comment") }, singleLine = true,
                    )
                    // Send needs a non-blank draft and no comment already in flight. The draft is
                    // trimmed before submitEducatorComment, which also receives
                    // onReplaceEducatorClassPostComments, the owner and the comment states.
                    TextButton(
                        enabled = !isSubmittingComment.value && commentText.value.isNotBlank(),
                        onClick = {
                            scope.launch {
                                submitEducatorComment(
                                    post, commentText.value.trim(), onReplaceEducatorClassPostComments, ownerAdminUsername,
                                    classInfo, onPostChanged, isSubmittingComment, actionError, comments, commentText,
                                )
                            }
                        },
                    ) { Text("Send") }
                }
            }
        }
    }
}
