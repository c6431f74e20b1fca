/*
 * Returns a callback that stores the given assessment in the shared pending-delete state,
 * replacing any earlier selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

private fun AssessmentPendingSelector(assessmentPendingDelete: MutableState<AdminSubjectGradebookAssessmentItem?>): (AdminSubjectGradebookAssessmentItem) -> Unit {
    return {
        assessmentPendingDelete.value = it
    }
}
