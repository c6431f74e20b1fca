/*
 * Reports a gradebook release result, optionally carrying one subject gradebook assessment item.
 */
package app.dto

data class AdminGradebookReleaseResponse(
    val success: Boolean,
    val message: String? = null,
    val assessment: AdminSubjectGradebookAssessmentItem? = null
)
