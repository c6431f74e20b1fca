/*
 * Adapts a single-cell score edit to the bulk score-save callback by wrapping one student's score
 * in a one-entry request.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminGradebookScoreEntryRequest

internal class GradebookScoreSaveLambda(
    private val onSaveGradebookAssessmentScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
) : (Int, Int, Double?) -> Unit {
    /**
     * For example, calling with 7, 42 and 18.5 sends 7 and a request whose only entry holds
     * student 42, score 18.5 and a null third field. A null score is passed through unchanged.
     */
    override fun invoke(assessmentId: Int, studentId: Int, score: Double?) = onSaveGradebookAssessmentScores(
        assessmentId,
        AdminGradebookBulkScoreSaveRequest(
            listOf(AdminGradebookScoreEntryRequest(studentId, score, null)),
        ),
    )
}
