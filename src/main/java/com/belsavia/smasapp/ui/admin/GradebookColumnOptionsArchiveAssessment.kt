/*
 * Click handler for the column options modal that dismisses the modal first and then hands its
 * captured assessment to the archive callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class GradebookColumnOptionsArchiveAssessment(
    private val onDismiss: () -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        // The modal closes before the archive callback runs.
        onDismiss()
        onArchiveAssessment(assessment)
    }
}
