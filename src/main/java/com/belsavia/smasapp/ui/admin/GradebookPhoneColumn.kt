/*
 * Holds one gradebook assessment together with the label and group name shown for it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal data class GradebookPhoneColumn(
    val assessment: AdminSubjectGradebookAssessmentItem,
    val label: String,
    val group: String,
)
