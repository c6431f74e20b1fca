/*
 * Callback that writes each assessment it receives into a shared nullable state, replacing any
 * earlier pending choice; the value stays set until other code clears it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

/** Marks the given assessment as waiting for release confirmation. */
internal class AssessmentSelectionCallback(
    private val assessmentPendingReleaseState: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : Function1<AdminSubjectGradebookAssessmentItem, Unit> {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        assessmentPendingReleaseState.value = assessment
    }
}
