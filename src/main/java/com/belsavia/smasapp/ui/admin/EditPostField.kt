/*
 * Lays out the editor for a class post: a hint line, a multi-line outlined text field bound to
 * editText, and a character counter against 5000. Typing goes through LimitedTextChangeHandler.
 * The field is disabled while isSavingEdit is true, so the text cannot change during a save.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun EditPostField(
    editText: MutableState<String>,
    isSavingEdit: MutableState<Boolean>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "Update this class post.",
            color = AdminColors.secondaryText(),
            style = MaterialTheme.typography.bodySmall
        )
        OutlinedTextField(
            value = editText.value,
            onValueChange = remember { LimitedTextChangeHandler(editText) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSavingEdit.value,
            maxLines = 8,
            minLines = 3,
            shape = RoundedCornerShape(12.dp)
        )
        // Counter reads the current length on each recomposition, so 120 characters shows 120 /
        // 5000.
        Text(
            text = "${editText.value.length} / 5000",
            color = AdminColors.secondaryText(),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
