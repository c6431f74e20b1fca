/*
 * Pairs one gradebook assessment with its per-student score rows, a separate student count and an
 * optional message.
 */
package app.dto

data class AdminGradebookAssessmentScoreSheetResponse(
    val success: Boolean,
    val assessment: AdminSubjectGradebookAssessmentItem? = null,
    val students: List<AdminGradebookAssessmentScoreSheetStudentItem> = emptyList(),
    val student_count: Int = 0,
    val message: String? = null
)
