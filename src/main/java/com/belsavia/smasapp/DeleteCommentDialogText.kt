/*
 * Renders the fixed text "Delete comment?" as a reusable composable lambda.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class DeleteCommentDialogText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Delete comment?")
    }
}
