/*
 * Binds an assessment id and a bulk score request so the save can later run as a no-argument
 * suspend call.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookBulkScoreSaveRequest

class SaveAdminGradebookScoresAction(
    private val saveAdminGradebookScores: suspend (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: kotlin.Int,
    private val request: AdminGradebookBulkScoreSaveRequest
) {
    suspend operator fun invoke() {
        saveAdminGradebookScores(assessmentId, request)
    }
}
