package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal class ArchiveAssessmentAction(
    private val onArchiveGradebookAssessment: Picker1<AdminSubjectGradebookAssessmentItem>,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) : Action0 {

    override fun invoke() {
        // The callback runs before the pending state is cleared, so the assessment is still
        // pending while the archive is requested.
        onArchiveGradebookAssessment(assessment)
        assessmentPendingArchive.value = null
    }
}
