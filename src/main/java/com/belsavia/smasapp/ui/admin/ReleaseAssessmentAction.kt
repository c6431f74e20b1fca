/*
 * A no-argument callback that runs onDismiss first and only then onToggleRelease with its stored
 * assessment, so the order of the two calls is fixed.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

class ReleaseAssessmentAction(
    private val onDismiss: () -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onToggleRelease(assessment)
    }
}
