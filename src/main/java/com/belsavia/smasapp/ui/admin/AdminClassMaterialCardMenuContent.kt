/*
 * Fills a material card's dropdown with three entries: Edit, a Publish or Unpublish toggle chosen
 * by isPublished, and Delete. Every entry first closes the menu through the shared menuExpanded
 * state. Edit and the toggle then run the caller's callback. Delete only sets showDeleteConfirm,
 * so a separate dialog can ask before anything is removed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class AdminClassMaterialCardMenuContent(
    private val onEdit: () -> Unit,
    private val onToggleVisibility: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
    private val isPublished: Boolean,
    private val showDeleteConfirm: MutableState<Boolean>
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = { Text("Edit") },
            onClick = remember(onEdit) {
                {
                    menuExpanded.value = false
                    onEdit()
                }
            }
        )
        DropdownMenuItem(
            text = { Text(if (isPublished) "Unpublish" else "Publish") },
            onClick = remember(onToggleVisibility) {
                {
                    menuExpanded.value = false
                    onToggleVisibility()
                }
            }
        )
        // Deleting only asks for confirmation; the card shows the confirm dialog.
        DropdownMenuItem(
            text = { Text("Delete") },
            onClick = remember {
                {
                    menuExpanded.value = false
                    showDeleteConfirm.value = true
                }
            }
        )
    }
}
