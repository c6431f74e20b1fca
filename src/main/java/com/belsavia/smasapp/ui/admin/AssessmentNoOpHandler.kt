/*
 * Assessment callback that accepts any item and ignores it, returning Unit.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

private object AssessmentNoOpHandler : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) = Unit
}
