/*
 * Callback that sends the captured cleared score entries for one assessment through
 * onSaveBulkScores as a single bulk-save request.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookScoreEntryRequest

class SaveClearedScores(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val clearedScores: List<AdminGradebookScoreEntryRequest>
) : Function0<Unit> {
    override fun invoke() {
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(clearedScores))
    }
}
