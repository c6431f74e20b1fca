/*
 * A shared callback for gradebook assessment items that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

private object NoOpResultCallback : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) = Unit
}
