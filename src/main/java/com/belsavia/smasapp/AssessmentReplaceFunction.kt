/*
 * Maps a list by replacing every assessment whose assessment_id equals assessmentId with updated,
 * keeping order and the other entries; if none match, the result equals the input.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

class AssessmentReplaceFunction(
    private val assessmentId: Int,
    private val updated: AdminSubjectGradebookAssessmentItem,
) : (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem> {
    override fun invoke(
        assessments: List<AdminSubjectGradebookAssessmentItem>,
    ): List<AdminSubjectGradebookAssessmentItem> = assessments.map { assessment ->
        if (assessment.assessment_id == assessmentId) {
            updated
        } else {
            assessment
        }
    }
}
