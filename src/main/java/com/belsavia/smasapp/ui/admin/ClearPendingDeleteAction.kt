package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * Setting the pending assessment to null drops the delete confirmation without deleting anything.
 */
internal class ClearPendingDeleteAction(
    private val assessmentPendingDelete: MutableState<AdminSubjectGradebookAssessmentItem?>,
) :
    Action0 {
    override fun invoke() {
        assessmentPendingDelete.value = null
    }
}
