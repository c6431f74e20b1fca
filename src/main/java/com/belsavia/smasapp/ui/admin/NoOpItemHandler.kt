/*
 * Handler for gradebook assessment items that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal object NoOpItemHandler : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(it: AdminSubjectGradebookAssessmentItem) {}
}
