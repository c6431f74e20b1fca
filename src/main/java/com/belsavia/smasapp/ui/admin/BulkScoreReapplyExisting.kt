/*
 * Holds an assessment id and an already built bulk score request, and on every invocation passes
 * both unchanged to the save callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest

internal class BulkScoreReapplyExisting(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val saveRequest: AdminGradebookBulkScoreSaveRequest
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, saveRequest)
    }
}
