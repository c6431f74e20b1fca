/*
 * Save button for the remarks on a gradebook row. A click sends the row and the current text to
 * onSaveRemarks, then clears the remark row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookResultRow

@Composable
fun RemarkInput(
    textDelegate: MutableState<String>,
    row: AdminGradebookResultRow,
    onSaveRemarks: (AdminGradebookResultRow, String) -> Unit,
    remarkRowDelegate: MutableState<AdminGradebookResultRow?>,
) {
    // The text is read when the click happens, so the latest typed value is saved; setting
    // remarkRowDelegate to null afterwards ends editing of that row.
    Button(
        onClick = {
            onSaveRemarks(row, textDelegate.value)
            remarkRowDelegate.value = null
        },
    ) {
        Text("Save")
    }
}
