/*
 * Saves a gradebook row's edited remarks only when they differ from the stored remarks, then
 * clears remarkRow.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow
import androidx.compose.runtime.MutableState

class SaveRemarksIfChanged(
    private val row: AdminGradebookResultRow,
    private val onSaveRemarks: (AdminGradebookResultRow, String) -> Unit,
    private val text: MutableState<String>,
    private val remarkRow: MutableState<AdminGradebookResultRow?>,
) : () -> Unit {
    override fun invoke() {
        // Null remarks count as empty, so empty text against null remarks skips the save.
        val currentRemarks = (row.remarks ?: "")
        if (text.value != currentRemarks) {
            onSaveRemarks(row, text.value)
        }
        remarkRow.value = null
    }
}
