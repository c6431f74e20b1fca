/*
 * Composable dialog button whose click runs the post-deleted confirm action for this post, with
 * its label taken from LambdaRegistry.
 */
package com.belsavia.smasapp

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class PostDeletedDialogContent(
    private val onPostDeleted: (String) -> Unit,
    private val post: StudentClassPost,
    private val showPostDeletedDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new click handler is built on each composition and carries the callback, the post and
        // the dialog flag.
        Button(
            onClick = PostDeletedConfirmClick(
                onPostDeleted,
                post,
                showPostDeletedDialog
            ),
            content = LambdaRegistry.confirmButtonContent
        )
    }
}
