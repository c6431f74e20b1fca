/*
 * Wraps one gradebook assessment item in a data class with value equality.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

data class GradebookAssessmentEditorSeed(
    val assessment: AdminSubjectGradebookAssessmentItem
)
