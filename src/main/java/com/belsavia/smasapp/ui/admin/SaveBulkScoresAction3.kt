package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookScoreEntryRequest
import com.belsavia.smasapp.ui.admin.functional.Action0

/**
 * Sends existing scores as the bulk payload for this assessment id.
 */
private class SaveBulkScoresAction3(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val existingScores: List<AdminGradebookScoreEntryRequest>,
) : Action0 {
    override fun invoke() {
        onSaveBulkScores(
            assessmentId,
            AdminGradebookBulkScoreSaveRequest(existingScores),
        )
    }
}
