/*
 * Shared callback for gradebook assessment items that ignores every item it receives.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

object NoOpEventCallback : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(item: AdminSubjectGradebookAssessmentItem) {}
}
