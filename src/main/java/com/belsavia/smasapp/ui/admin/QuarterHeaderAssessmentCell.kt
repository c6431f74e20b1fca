/*
 * Holds the display strings for one assessment column in a quarter header; the assessment may be
 * null.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

data class QuarterHeaderAssessmentCell(
    val key: String,
    val assessment: AdminSubjectGradebookAssessmentItem?,
    val numberLabel: String,
    val dateValue: String,
    val maxScoreValue: String,
)
