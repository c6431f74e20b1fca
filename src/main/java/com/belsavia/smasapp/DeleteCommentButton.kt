/*
 * Shows the delete label in the theme's error color and switches to "Deleting..." while
 * isDeletingComment is true. Reading the state inside the composable makes the label recompose
 * when that flag changes.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DeleteCommentButton(
    private val isDeletingComment: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = Text(
        text = if (isDeletingComment.value) "Deleting..." else "Delete",
        color = MaterialTheme.colorScheme.error
    )
}
