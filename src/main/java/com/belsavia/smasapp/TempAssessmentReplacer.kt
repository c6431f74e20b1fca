/*
 * Swaps a placeholder gradebook assessment for the one the server created, then re-sorts the list.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

/** Replaces the temporary assessment with the created one and sorts the resulting list. */
private class TempAssessmentReplacer(
    private val createdAssessment: AdminSubjectGradebookAssessmentItem,
    private val tempAssessmentId: Int?,
    ) : (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem> {
    override fun invoke(assessments: List<AdminSubjectGradebookAssessmentItem>): List<AdminSubjectGradebookAssessmentItem> {
        // Every item whose id equals the temporary id is dropped, and the created item is always
        // appended. For ids [-1, 5] with temp -1 and created 7, the list becomes [5, 7] before
        // label sorting.
        return (assessments.filterNot { it.assessment_id == tempAssessmentId } + createdAssessment)
            .sortedWith(adminGradebookAssessmentLabelComparator())
    }
}
