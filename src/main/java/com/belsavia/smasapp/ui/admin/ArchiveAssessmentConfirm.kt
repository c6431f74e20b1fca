/*
 * A no-argument confirm callback that closes the dialog first and then passes the captured
 * assessment to onArchiveAssessment.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal class ArchiveAssessmentConfirm(
    private val onDismiss: () -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onArchiveAssessment(assessment)
    }
}
