/*
 * Immutable record of one header cell under edit: its key, its kind, its current text and its
 * assessment.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal data class GradebookHeaderEditorSession(
    val cellKey: String,
    val kind: String,
    val value: String,
    val assessment: AdminSubjectGradebookAssessmentItem,
)
