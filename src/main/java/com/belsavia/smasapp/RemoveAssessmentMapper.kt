/*
 * Replaces one assessment in a list by id and returns the list in deadline order.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

class RemoveAssessmentMapper (
    val tempAssessment: AdminSubjectGradebookAssessmentItem,
    val tempAssessmentId: Int
): (List<AdminSubjectGradebookAssessmentItem>) -> (List<AdminSubjectGradebookAssessmentItem>) {

    /**
     * Every item whose id matches is removed, then tempAssessment is added and the list sorted.
     * For example, ids [3, 5, 7] with id 5 become [3, 7] plus the new item. With no match, the
     * item is just added.
     */
    override fun invoke(assessments: List<AdminSubjectGradebookAssessmentItem>): List<AdminSubjectGradebookAssessmentItem> = assessments.filterNot { it.assessment_id == tempAssessmentId }
        .plus(tempAssessment)
        .sortedWith(DeadlineComparator())

}
