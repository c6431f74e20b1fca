/*
 * Records which assessment a delete was requested for by storing it in the shared pending-delete
 * state, which holds at most one item.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class DeleteAssessmentLambda(
    private val assessmentPendingDelete: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(it: AdminSubjectGradebookAssessmentItem) {
        assessmentPendingDelete.value = it
    }
}
