/*
 * Routes a tap on a gradebook assessment: when it is locked only the locked-tap callback runs,
 * otherwise the score modal opens for that assessment.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

private class AssessmentTapHandler(
    private val isLocked: Boolean,
    private val onLockedTap: () -> Unit,
    private val onOpenScoreModal: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        if (isLocked) onLockedTap() else onOpenScoreModal(assessment)
    }
}
