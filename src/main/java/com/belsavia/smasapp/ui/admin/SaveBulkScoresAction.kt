/*
 * Click handler that wraps the captured score entries in a single bulk save request. It sends that
 * request with the assessment id to the save callback, so every entry goes to the save callback in
 * one call.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookScoreEntryRequest

private class SaveBulkScoresAction(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val existingScores: List<AdminGradebookScoreEntryRequest>
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(existingScores))
    }
}
