package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.State
import app.dto.AdminGradebookResultRow
import kotlinx.coroutines.delay

/**
 * Saves the remarks after a 1.2 second pause, but only when they differ
 * from the remarks stored on the row.
 */
private suspend fun SaveRemarksDebounced(
    remarksText: State<String>,
    row: AdminGradebookResultRow,
    onSaveRemarks: (String) -> Unit
) {
    // Nothing is saved when the text equals the stored remarks; a null stored remark counts as
    // empty text.
    if (remarksText.value == (row.remarks ?: "")) return

    delay(1200)
    // Reads the state again after the 1.2 second delay, so the latest text is saved.
    onSaveRemarks(remarksText.value)
}
