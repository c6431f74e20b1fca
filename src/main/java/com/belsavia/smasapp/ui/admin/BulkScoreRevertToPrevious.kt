/*
 * Turns a list of earlier score entries into a zero-argument action: each call wraps that list in
 * a fresh bulk save request and hands it, with the stored assessment id, to the save callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminGradebookScoreEntryRequest

internal class BulkScoreRevertToPrevious(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val previousScores: List<AdminGradebookScoreEntryRequest>
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(scores = previousScores))
    }
}
