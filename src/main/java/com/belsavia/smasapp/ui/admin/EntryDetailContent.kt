/*
 * Wraps the five arguments in a composable lambda that renders EntryDetail with them unchanged
 * once it is composed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookResponse

private fun EntryDetailContent(
    entry: AdminTopPerformerEntry,
    rank: Int?,
    payload: AdminSubjectGradebookResponse?,
    subjectCode: String,
    onDismiss: () -> Unit,
) = @Composable {
    EntryDetail(entry, rank, payload, subjectCode, onDismiss)
}
