/*
 * Click handler for the column options modal that dismisses the modal first and then hands its
 * captured assessment to the delete callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class GradebookColumnOptionsDeleteAssessment(
    private val onDismiss: () -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        // The modal closes before the delete callback runs.
        onDismiss()
        onDeleteAssessment(assessment)
    }
}
