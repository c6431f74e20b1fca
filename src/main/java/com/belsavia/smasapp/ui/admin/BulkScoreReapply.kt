/*
 * Wraps a stored assessment id and bulk score request as a no-argument function that resubmits
 * both through the save callback on each invocation.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest

internal class BulkScoreReapply(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val saveRequest: AdminGradebookBulkScoreSaveRequest
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, saveRequest)
    }
}
