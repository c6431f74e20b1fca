/*
 * Adapts a gradebook assessment callback into a launched coroutine that archives the assessment by
 * its id.
 */
package com.belsavia.smasapp

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ArchiveAssessmentHandler(
    private val coroutineScope: CoroutineScope,
    private val archiveAdminGradebookAssessment: suspend (Int?) -> Unit
) : Function1<AdminSubjectGradebookAssessmentItem, Unit> {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        // A null id returns before any coroutine starts, so nothing is archived.
        val assessmentId: Int = assessment.assessment_id ?: return
        // The archive runs as a child of coroutineScope and is cancelled with it.
        coroutineScope.launch {
            archiveAdminAssessment(
                archiveAdminGradebookAssessment = archiveAdminGradebookAssessment,
                assessmentId = assessmentId
            )
        }
    }
}
