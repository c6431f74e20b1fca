/*
 * Holds a success flag, an optional subject code, an assessment list with its own separate count,
 * and an optional message.
 */
package app.dto

data class AdminGradebookAssessmentsResponse(
    val success: Boolean,
    val subject_code: String? = null,
    val assessments: List<AdminSubjectGradebookAssessmentItem> = emptyList(),
    val count: Int = 0,
    val message: String? = null,
)
