/*
 * Reacts to a gradebook assessment being selected by launching the load of its score sheet in the
 * supplied coroutine scope.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AssessmentSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val loadAdminGradebookScoreSheet: suspend (Int) -> Unit
) : Function1<AdminSubjectGradebookAssessmentItem, Unit> {

    override fun invoke(
        assessment: AdminSubjectGradebookAssessmentItem
    ) {

        // An assessment whose assessment_id is null is ignored, and nothing is launched.
        assessment.assessment_id?.let { assessmentId ->

            coroutineScope.launch {

                loadAdminGradebookScoreSheet(
                    assessmentId
                )
            }
        }
    }
}
