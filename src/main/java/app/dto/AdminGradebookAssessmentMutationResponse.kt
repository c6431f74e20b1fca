/*
 * Result of an assessment change: success flag, optional message and assessment.
 */
package app.dto

data class AdminGradebookAssessmentMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val assessment: AdminSubjectGradebookAssessmentItem? = null
)
