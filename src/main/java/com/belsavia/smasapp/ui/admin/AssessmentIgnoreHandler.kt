/*
 * One shared callback that takes a gradebook assessment item and does nothing with it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlin.jvm.internal.Lambda

object AssessmentIgnoreHandler : Lambda<Unit>(1), Function1<AdminSubjectGradebookAssessmentItem, Unit> {

    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        // No-op handler.
    }
}
