/*
 * Assessment callback that ignores its argument, for places that need a handler with no effect.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

private data object NoOpAssessmentHandler : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(_p1: AdminSubjectGradebookAssessmentItem) = Unit
}
