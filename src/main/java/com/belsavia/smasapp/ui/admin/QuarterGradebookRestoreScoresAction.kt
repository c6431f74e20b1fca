/*
 * Undoes a header clear by sending the scores and remarks captured before the clear back through
 * the bulk score save for the assessment. Each call wraps the same list in a new request.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminGradebookScoreEntryRequest

internal class QuarterGradebookRestoreScoresAction(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val existingScores: List<AdminGradebookScoreEntryRequest>
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(existingScores))
    }
}
