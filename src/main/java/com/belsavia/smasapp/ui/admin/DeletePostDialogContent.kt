/*
 * Draws the delete button for one post. Clicking runs DeletePostAction, which gets the coroutine
 * scope and every shared state passed in here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope

@Composable
private fun DeletePostDialogContent(
    scope: CoroutineScope,
    isDeleting: MutableState<Boolean>,
    post: StudentClassPost,
    errorMessage: MutableState<String?>,
    posts: MutableState<List<StudentClassPost>>,
    deletingPost: MutableState<StudentClassPost?>,
) {
    // A new DeletePostAction is built on each recomposition and holds the current post and state
    // references.
    Button(
        onClick = DeletePostAction(
            scope = scope,
            isDeleting = isDeleting,
            post = post,
            errorMessage = errorMessage,
            posts = posts,
            deletingPost = deletingPost,
        ),
        enabled = !isDeleting.value,
        content = { DeleteButtonContent3(isDeleting) },
    )
}
