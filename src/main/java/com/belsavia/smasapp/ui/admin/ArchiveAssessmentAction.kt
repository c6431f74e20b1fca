/*
 * Click handler that passes one gradebook assessment to the archive callback and then clears the
 * pending-archive state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal class ArchiveAssessmentAction(
    private val onArchiveGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : () -> Unit {

    override fun invoke() {
        onArchiveGradebookAssessment(assessment)
        // The state is cleared only after the callback runs. The assessment itself was captured
        // when the handler was built.
        assessmentPendingArchive.value = null
    }
}
