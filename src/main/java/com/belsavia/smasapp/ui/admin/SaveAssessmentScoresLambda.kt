/*
 * Binds a fixed assessment id to the bulk score-save callback. Callers pass only the request, and
 * the id captured at construction is sent along with it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest

internal class SaveAssessmentScoresLambda(
    private val onSaveGradebookAssessmentScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val assessmentId: Int,
) : (AdminGradebookBulkScoreSaveRequest) -> Unit {
    override fun invoke(request: AdminGradebookBulkScoreSaveRequest) = onSaveGradebookAssessmentScores(assessmentId, request)
}
