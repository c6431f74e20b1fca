/*
 * Result of saving many scores to one assessment, with the count and updated scores.
 */
package app.dto

data class AdminGradebookBulkScoreSaveResponse(
    val success: Boolean,
    val message: String? = null,
    val assessment: AdminSubjectGradebookAssessmentItem? = null,
    val updated_count: Int = 0,
    val updated_scores: List<AdminSubjectGradebookScoreItem> = emptyList()
)
