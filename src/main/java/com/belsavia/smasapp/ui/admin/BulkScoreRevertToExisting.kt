/*
 * Packages a list of score entries as a zero-argument action: each call wraps the stored list in a
 * new bulk save request and sends it to the save callback with the stored assessment id.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminGradebookScoreEntryRequest

internal class BulkScoreRevertToExisting(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
    private val existingScores: List<AdminGradebookScoreEntryRequest>
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(scores = existingScores))
    }
}
