/*
 * Wraps a single score entry in a bulk save request and forwards it, with the assessment id, to
 * onSaveGradebookAssessmentScores.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookScoreEntryRequest
import app.dto.AdminGradebookBulkScoreSaveRequest
import kotlin.jvm.internal.Lambda

internal class SaveAssessmentScoresHandler(
    private val onSaveGradebookAssessmentScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
) : Lambda<Unit>(3), Function3<Int, Int, Double?, Unit> {
    /**
     * The request holds exactly one score, for one student. A null rawScore passes through
     * unchanged, and the entry's third argument is null here.
     */
    override fun invoke(assessmentId: Int, studentUserId: Int, rawScore: Double?) {
        onSaveGradebookAssessmentScores(
            assessmentId,
            AdminGradebookBulkScoreSaveRequest(
                scores = listOf(
                    AdminGradebookScoreEntryRequest(
                        studentUserId,
                        rawScore,
                        null,
                    ),
                ),
            ),
        )
    }
}
