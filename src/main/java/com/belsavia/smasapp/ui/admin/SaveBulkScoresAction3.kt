/*
 * Click handler that saves bulk scores for one assessment. It wraps the score list captured at
 * construction in a bulk save request.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookScoreEntryRequest

private class SaveBulkScoresAction3(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val existingScores: List<AdminGradebookScoreEntryRequest>,
) : () -> Unit {
    override fun invoke() {
        // Sends the scores captured at construction, so edits made after this action was built are
        // not included.
        onSaveBulkScores(
            assessmentId,
            AdminGradebookBulkScoreSaveRequest(existingScores),
        )
    }
}
