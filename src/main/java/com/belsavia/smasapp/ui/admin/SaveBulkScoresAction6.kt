/*
 * Action that, when invoked, submits the captured bulk score request for the captured assessment
 * id through the save callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest

private class SaveBulkScoresAction6(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val saveRequest: AdminGradebookBulkScoreSaveRequest
) : () -> Unit {
    override fun invoke() = onSaveBulkScores(assessmentId, saveRequest)
}
