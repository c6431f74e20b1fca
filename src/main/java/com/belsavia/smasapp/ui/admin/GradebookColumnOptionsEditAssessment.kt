/*
 * Click handler for the column options modal that dismisses the modal first and then hands its
 * captured assessment to the edit callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class GradebookColumnOptionsEditAssessment(
    private val onDismiss: () -> Unit,
    private val onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        // The modal closes before the edit callback runs.
        onDismiss()
        onEditAssessment(assessment)
    }
}
