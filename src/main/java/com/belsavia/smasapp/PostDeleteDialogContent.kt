/*
 * Composable confirm button that deletes one class post. A click runs DeletePostAction with the
 * shared deleting, error and dialog states. The button is disabled while isDeleting is true, so
 * its click handler does not fire during a delete.
 */
package com.belsavia.smasapp

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope

private class PostDeleteDialogContent(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val isDeleting: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val showDeleteConfirm: MutableState<Boolean>,
    private val showPostDeletedDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // A new DeletePostAction is built on each recomposition, but every instance holds the same
        // state objects.
        TextButton(
            onClick = DeletePostAction(
                coroutineScope = coroutineScope,
                post = post,
                isDeleting = isDeleting,
                actionError = actionError,
                showDeleteConfirm = showDeleteConfirm,
                showPostDeletedDialog = showPostDeletedDialog
            ),
            enabled = !isDeleting.value
        ) {
            // The body gets the same isDeleting state that controls whether the button is enabled.
            DeleteDialogBody(isDeleting = isDeleting)
        }
    }
}
