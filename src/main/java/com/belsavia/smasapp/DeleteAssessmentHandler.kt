/*
 * Turns a gradebook assessment row into a fire-and-forget delete: rows with a null assessment id
 * are ignored, and otherwise the suspend delete runs in a new coroutine on the given scope.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class DeleteAssessmentHandler(
    private val coroutineScope: CoroutineScope,
    private val deleteAdminGradebookAssessment: suspend (Int) -> Unit
) : Lambda<Unit>(1), Function1<AdminSubjectGradebookAssessmentItem, Unit> {
    /**
     * Returns at once, so completion and errors stay inside the launched coroutine.
     */
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        assessment.assessment_id?.let { assessmentId ->
            coroutineScope.launch {
                deleteAdminGradebookAssessment(assessmentId)
            }
        }
    }
}
