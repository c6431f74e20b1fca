/*
 * Fills a dropdown with Edit and Delete entries, each with an icon that has no content
 * description. Each click handler is an action object that holds the caller's callback and the
 * shared menuExpanded state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ColumnScope.EducatorPostMenuContent(
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    menuExpanded: MutableState<Boolean>,
) {
    DropdownMenuItem(
        text = { Text("Edit") },
        onClick = remember(onEdit) { EditMenuItemAction(onEdit, menuExpanded) },
        leadingIcon = {
            Icon(
                Icons.Filled.Edit,
                contentDescription = null
            )
        }
    )
    DropdownMenuItem(
        text = { Text("Delete") },
        onClick = remember(onDelete) { DeleteMenuItemAction(onDelete, menuExpanded) },
        leadingIcon = {
            Icon(
                Icons.Filled.Delete,
                contentDescription = null
            )
        }
    )
}
