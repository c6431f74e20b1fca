/*
 * Passes every argument through unchanged to ItemOptionsDialog. This composable adds no state or
 * logic, so how the menu behaves for own and others' messages is decided entirely by that dialog.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable

@Composable
fun MessageMenuContent(
    expanded: Boolean,
    isOwn: Boolean,
    otherActionLabel: String,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onOtherAction: () -> Unit,
) {
    ItemOptionsDialog(
        expanded = expanded,
        isOwn = isOwn,
        otherActionLabel = otherActionLabel,
        onDismiss = onDismiss,
        onEdit = onEdit,
        onDelete = onDelete,
        onOtherAction = onOtherAction,
    )
}
