/*
 * Callback that restores a gradebook assessment. When the item has an assessment id, it launches a
 * coroutine that runs RestoreGradebookAssessmentCoroutine with that id and the restore function.
 * Items with a null id are ignored.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RestoreAssessmentHandler(
    private val coroutineScope: CoroutineScope,
    private val restoreAdminGradebookAssessment: suspend (Int?) -> Unit,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        assessment.assessment_id?.let { assessmentId ->
            coroutineScope.launch {
                RestoreGradebookAssessmentCoroutine(restoreAdminGradebookAssessment, assessmentId)()
            }
        }
    }
}
