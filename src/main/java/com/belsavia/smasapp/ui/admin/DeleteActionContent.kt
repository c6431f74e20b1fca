/*
 * Renders the delete text button; its click runs a DeleteConfirmAction built from the delete
 * callback and the confirmation flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DeleteActionContent(
    private val onDelete: () -> Unit,
    private val showDeleteConfirm: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keyed only on onDelete, so the action object is rebuilt only when that callback changes.
        val onDeleteAction = remember(onDelete) {
            DeleteConfirmAction(
                onDelete = onDelete,
                showDeleteConfirm = showDeleteConfirm,
            )
        }
        TextButton(
            content = { DeleteButtonLabel4() },
            onClick = onDeleteAction,
        )
    }
}
