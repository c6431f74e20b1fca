/*
 * Fills a comment's dropdown menu with entries chosen by whether the instructor wrote the comment.
 * The author gets edit and delete entries, and anyone else gets one entry tied to the
 * remove-target state. Each click handler is built with the menu's expanded state and kept with
 * remember.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class CommentMenuContent(
    private val isInstructorAuthor: Boolean,
    private val removeTargetCommentId: MutableState<String?>,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The author flag picks the whole menu: two entries when true, one when false, never both
        // sets.
        if (isInstructorAuthor) {
            DropdownMenuItem(
                text = `ComposableSingletons$AdminScreenKt`.lambda_170,
                onClick = remember(onEdit) { CloseMenuAndEdit(onEdit, menuExpanded) },
                leadingIcon = `ComposableSingletons$AdminScreenKt`.lambda_171,
            )
            DropdownMenuItem(
                text = `ComposableSingletons$AdminScreenKt`.lambda_172,
                onClick = remember(onDelete) { CloseMenuAndDelete(onDelete, menuExpanded) },
                leadingIcon = `ComposableSingletons$AdminScreenKt`.lambda_173,
            )
        } else {
            DropdownMenuItem(
                text = `ComposableSingletons$AdminScreenKt`.lambda_168,
                onClick = remember(removeTargetCommentId) {
                    CloseMenuAndClearRemoveTarget(menuExpanded, removeTargetCommentId)
                },
                leadingIcon = `ComposableSingletons$AdminScreenKt`.lambda_169,
            )
        }
    }
}
