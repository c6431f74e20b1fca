/*
 * Click handler for an assessment delete confirmation, holding the assessment to delete.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

/** Dismisses the dialog, then deletes the assessment. */
class DeleteAssessmentAction2(
    private val onDismiss: () -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        // Dismiss runs first, so the dialog closes before the delete callback is called.
        onDismiss()
        onDeleteAssessment(assessment)
    }
}
