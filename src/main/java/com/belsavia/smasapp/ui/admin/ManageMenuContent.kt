/*
 * Builds the item list for a manage dropdown. Every item's click handler is given the shared
 * menuExpanded state, and the Delete handler also gets showDeleteConfirm. The handler objects are
 * remembered, so recompositions reuse them instead of rebuilding them each time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Dropdown menu content with three items: Edit, a publish toggle labelled by [isPublished], and Delete.
 */
internal class ManageMenuContent(
    private val onEdit: () -> Unit,
    private val onToggleVisibility: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
    private val isPublished: Boolean,
    private val showDeleteConfirm: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            DropdownMenuItem(
                text = { Text("Edit") },
                onClick = remember(onEdit) { EditMenuItemClick(onEdit, menuExpanded) },
            )
            DropdownMenuItem(
                text = { PublishToggleLabel(isPublished) },
                onClick = remember(onToggleVisibility) { DismissMenuAndToggle(onToggleVisibility, menuExpanded) },
            )
            DropdownMenuItem(
                text = { Text("Delete") },
                onClick = remember { { DeleteMenuItemClickHandler(menuExpanded, showDeleteConfirm) } },
            )
        }
    }
}
