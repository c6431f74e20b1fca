package com.belsavia.smasapp.data.model

/**
 * Students default to empty, so a response without that list still gives an empty sheet.
 */
data class AdminGradebookAssessmentScoreSheetResponse(
    val success: Boolean,
    val assessment: AdminSubjectGradebookAssessmentItem? = null,
    val students: List<AdminGradebookAssessmentScoreSheetStudentItem> = emptyList(),
    val student_count: Int = 0,
    val message: String? = null
)
