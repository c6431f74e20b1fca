/*
 * Click handler that starts deleting one post. It launches DeletePostCoroutine on the given scope
 * with the post and the deleting flag, error text and both dialog states. invoke returns at once.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeletePostAction(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val isDeleting: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val showDeleteConfirm: MutableState<Boolean>,
    private val showPostDeletedDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call launches a new coroutine; cancelling coroutineScope cancels any job still
        // running.
        coroutineScope.launch(
            block = { DeletePostCoroutine(
                post = post,
                isDeleting = isDeleting,
                actionError = actionError,
                showDeleteConfirm = showDeleteConfirm,
                showPostDeletedDialog = showPostDeletedDialog
            )() }
        )
    }

}
