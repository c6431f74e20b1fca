/*
 * Click handler that dismisses the column options modal and then passes its captured assessment to
 * the score entry callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class GradebookColumnOptionsOpenScoreEntry(
    private val onDismiss: () -> Unit,
    private val onOpenScoreEntry: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        // The modal closes before score entry opens.
        onDismiss()
        onOpenScoreEntry(assessment)
    }
}
