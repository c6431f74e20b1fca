package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * Sends one update per target, each a copy with released_to_students set false; an empty list sends nothing.
 */
private fun UpdateLockedAssessments(
    lockTargets: List<Pair<AdminSubjectGradebookAssessmentItem, Int>>,
    onUpdateGradebookAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit
): () -> Unit = {
    lockTargets.forEach { (assessment, assessmentId) ->
        onUpdateGradebookAssessment(
            assessmentId,
            assessment.copy(
                released_to_students = false
            )
        )
    }
}
