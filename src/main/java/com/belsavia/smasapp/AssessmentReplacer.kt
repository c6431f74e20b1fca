/*
 * Swaps a newly created or edited assessment into a gradebook list and returns a new, freshly
 * ordered list.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

class AssessmentReplacer(
    private val created: AdminSubjectGradebookAssessmentItem
) : Function1<List<AdminSubjectGradebookAssessmentItem>, List<AdminSubjectGradebookAssessmentItem>> {
    override fun invoke(
        assessments: List<AdminSubjectGradebookAssessmentItem>
    ): List<AdminSubjectGradebookAssessmentItem> {
        // All entries sharing the assessment_id are removed before the new one is added, so one
        // copy remains, and OrderComparator then sets the order.
        return (assessments.filterNot { it.assessment_id == created.assessment_id } + created)
            .sortedWith(OrderComparator())
    }
}
