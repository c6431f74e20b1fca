package com.belsavia.smasapp.data.model

/**
 * Every field but success has a default, so a reply carrying only success and message still
 * builds, with an empty list and zero count.
 */
data class AdminGradebookAssessmentsResponse(
    val success: Boolean,
    val subject_code: String? = null,
    val assessments: List<AdminSubjectGradebookAssessmentItem> = emptyList(),
    val count: Int = 0,
    val message: String? = null
)
