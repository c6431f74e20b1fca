/*
 * Renders a multi-line outlined field bound to editText, with every change routed through
 * EditTextChangeHandler.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun EditTextField(editText: MutableState<String>, isEditing: MutableState<Boolean>) {
    // Disabled while isEditing is true; shows at least three lines and scrolls internally past
    // eight.
    OutlinedTextField(
        value = editText.value,
        onValueChange = EditTextChangeHandler(editText),
        modifier = Modifier.fillMaxWidth(),
        enabled = !isEditing.value,
        label = { Text("Edit") },
        maxLines = 8,
        minLines = 3
    )
}
