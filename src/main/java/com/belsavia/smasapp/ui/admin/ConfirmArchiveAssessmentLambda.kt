/*
 * Confirms an archive by passing the captured assessment to the archive callback and then clearing
 * the pending-archive state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class ConfirmArchiveAssessmentLambda(
    private val onArchiveGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : () -> Unit {
    override fun invoke() {
        // Uses the item captured at construction rather than reading the state, so clearing the
        // state on the next line cannot change what gets archived.
        onArchiveGradebookAssessment(assessment)
        assessmentPendingArchive.value = null
    }
}
