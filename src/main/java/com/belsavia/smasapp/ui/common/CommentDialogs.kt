/*
 * Two dialogs for acting on a comment. ItemOptionsDialog offers the actions that fit the comment's
 * owner, and CommentEditDialog edits the text and hands the trimmed result back. Neither saves
 * anything itself: the caller runs the action and feeds isSaving and error back in.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The options of a comment (written from CommentCardContent's call): Edit and Delete on one's own,
 * [reportLabel] on another's; a choice closes the dialog, then acts.
 */
@Composable
fun ItemOptionsDialog(
    visible: Boolean,
    isOwn: Boolean,
    reportLabel: String,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onReport: () -> Unit,
) {
    // With visible false nothing is composed, so whether the dialog shows rests entirely on the
    // caller's flag.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column {
                if (isOwn) {
                    // Every choice closes the dialog before its action runs; Cancel and a tap
                    // outside only close it.
                    TextButton(onClick = { onDismiss(); onEdit() }) { Text("Edit") }
                    TextButton(onClick = { onDismiss(); onDelete() }) { Text("Delete") }
                } else {
                    TextButton(onClick = { onDismiss(); onReport() }) { Text(reportLabel) }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/**
 * The comment editor (written from CommentCardContent's call): the text, the save's error, Save
 * while not saving and the text is not blank, Cancel.
 */
@Composable
fun CommentEditDialog(
    initialText: String,
    isSaving: Boolean,
    error: String?,
    contentColor: Color,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    // Keyed on initialText, so a different comment's text replaces the draft, while recompositions
    // with the same text keep the user's edits.
    val text = remember(initialText) { mutableStateOf(initialText) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Edit comment") },
        text = {
            Column {
                // Disabled while saving, so the text can't change while a save is under way.
                OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), enabled = !isSaving, textStyle = MaterialTheme.typography.bodyMedium.copy(color = contentColor))
                error?.takeIf { it.isNotBlank() }?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            }
        },
        confirmButton = { TextButton(onClick = { onSave(text.value.trim()) }, enabled = !isSaving && text.value.isNotBlank()) { Text("Save") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
