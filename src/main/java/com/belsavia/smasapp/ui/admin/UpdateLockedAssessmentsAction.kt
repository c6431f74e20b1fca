/*
 * Sends one update per lock target, pairing each assessment id with a copy of its assessment made
 * by AdminComposablesKt.copyAssessment.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlin.jvm.internal.Lambda

class UpdateLockedAssessmentsAction(
    private val lockTargets: List<Pair<AdminSubjectGradebookAssessmentItem, Int>>,
    private val onUpdateGradebookAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Each pair is unpacked as the assessment and then its id, and an empty list sends
        // nothing. Every target gets the same copy arguments: null, 0.0, null, false, null and 47.
        lockTargets.forEach { (assessment, assessmentId) ->
            onUpdateGradebookAssessment.invoke(
                assessmentId,
                AdminComposablesKt.copyAssessment(
                    assessment,
                    null,
                    0.0,
                    null,
                    false,
                    null,
                    47
                )
            )
        }
    }
}
