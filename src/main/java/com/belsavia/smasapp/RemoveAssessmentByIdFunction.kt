/*
 * Returns a new list in the same order without any assessment whose assessment_id equals the given
 * id; for ids [3, 5, 3] and id 3 the result is [5].
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

class RemoveAssessmentByIdFunction(
    private val assessmentId: Int
) : (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem> {
    override fun invoke(assessments: List<AdminSubjectGradebookAssessmentItem>): List<AdminSubjectGradebookAssessmentItem> {
        return assessments.filterNot { it.assessment_id == assessmentId }
    }
}
