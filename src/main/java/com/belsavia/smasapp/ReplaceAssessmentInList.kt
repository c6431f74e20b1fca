/*
 * Swaps every assessment whose id matches for the offline copy, keeping order and other items. For
 * ids [3, 5, 3] and assessmentId 3, both 3s are replaced.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

private class ReplaceAssessmentInList(
    private val assessmentId: Int,
    private val offlineAssessment: AdminSubjectGradebookAssessmentItem,
) : (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem> {
    override fun invoke(assessments: List<AdminSubjectGradebookAssessmentItem>): List<AdminSubjectGradebookAssessmentItem> {
        return assessments.map {
            if (it.assessment_id == assessmentId) offlineAssessment else it
        }
    }
}
