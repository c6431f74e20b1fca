/*
 * Returns a lambda that, once it runs, sets the pending-release assessment state back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

private fun ClearPendingReleaseAction(
    assessmentPendingRelease: MutableState<AdminSubjectGradebookAssessmentItem?>,
) = {
    assessmentPendingRelease.value = null
}
