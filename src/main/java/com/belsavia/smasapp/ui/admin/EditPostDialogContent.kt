/*
 * Builds the dismiss button for a post-edit dialog, which clears the post being edited and its
 * draft text through ClearEditStateAction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun EditPostDialogContent(
    editingPost: MutableState<AdminPortalMenuCommentRow?>,
    editText: MutableState<String>,
    isSavingEdit: MutableState<Boolean>
): @Composable () -> Unit {
    return {
        // The handler is created once and reused across recompositions; it holds the state
        // objects, not their values, so it acts on whatever they contain when clicked.
        val onClear = remember {
            ClearEditStateAction(editingPost, editText)
        }
        // Disabled while a save is in progress, so the edit state cannot be cleared mid-save.
        TextButton(onClick = onClear, enabled = !isSavingEdit.value) { Text("Cancel") }
    }
}
