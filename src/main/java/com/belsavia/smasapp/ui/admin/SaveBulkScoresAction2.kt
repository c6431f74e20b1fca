/*
 * Captures an assessment ID and its bulk score request, so that a single click submits both
 * through the save callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest

internal class SaveBulkScoresAction2(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val saveRequest: AdminGradebookBulkScoreSaveRequest,
) :
    () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, saveRequest)
    }
}
