package com.belsavia.smasapp.data.model

/**
 * average_final_percentage and passed_count default to zero, so a missing value reads the same as
 * a real zero; check submission_count first.
 */
data class AdminGradebookResponse(
    val success: Boolean,
    val quiz_id: Int? = null,
    val quiz_title: String? = null,
    val rows: List<AdminGradebookResultRow> = emptyList(),
    val submission_count: Int = 0,
    val average_final_percentage: Double = 0.0,
    val passed_count: Int = 0,
    val message: String? = null
)
