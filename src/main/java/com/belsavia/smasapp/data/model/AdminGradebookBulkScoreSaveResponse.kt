package com.belsavia.smasapp.data.model

/**
 * Defaults let a failed save decode with only success and message, leaving assessment null and
 * updated_count zero.
 */
data class AdminGradebookBulkScoreSaveResponse(
    val success: Boolean,
    val message: String? = null,
    val assessment: AdminSubjectGradebookAssessmentItem? = null,
    val updated_count: Int = 0,
    val updated_scores: List<AdminSubjectGradebookScoreItem> = emptyList()
)
