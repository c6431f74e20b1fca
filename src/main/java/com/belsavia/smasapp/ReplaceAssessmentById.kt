/*
 * List transform that puts the updated item in place of every row whose assessment_id matches and
 * keeps order and all other rows; with ids [3, 7, 3] and id 3, both 3s are replaced.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem

private class ReplaceAssessmentById(
    private val assessmentId: Int,
    private val updated: AdminSubjectGradebookAssessmentItem
) : (List<AdminSubjectGradebookAssessmentItem>) -> List<AdminSubjectGradebookAssessmentItem> {
    override fun invoke(
        assessments: List<AdminSubjectGradebookAssessmentItem>
    ): List<AdminSubjectGradebookAssessmentItem> = assessments.map { row ->
        if (row.assessment_id == assessmentId) updated else row
    }
}
