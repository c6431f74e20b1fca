/*
 * Shows the fixed body text of the delete-comment confirmation dialog.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteCommentDialogText2() {
    Text("Your comment will be removed from this post.")
}
