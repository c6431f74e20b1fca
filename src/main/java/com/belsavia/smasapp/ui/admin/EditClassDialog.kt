/*
 * Cancel button for a class edit dialog: clicking it clears the class being edited and its error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun EditClassDialog(
    editSaving: MutableState<Boolean>,
    editingClass: MutableState<app.dto.StudentClassSummary?>,
    editError: MutableState<String?>
) {
    // Disabled while a save runs, so the dialog cannot be dismissed mid-save.
    TextButton(
        enabled = !editSaving.value,
        onClick = {
            editingClass.value = null
            editError.value = null
        }
    ) {
        Text("Cancel")
    }
}
