package com.belsavia.smasapp.data.model

/**
 * Response body for a subject gradebook; when the request fails, the list fields fall back to
 * empty and student_count to zero.
 */
data class AdminSubjectGradebookResponse(
    val success: Boolean,
    val subject_code: String? = null,
    val course_filter: String? = null,
    val assessments: List<AdminSubjectGradebookAssessmentItem> = emptyList(),
    val courses: List<AdminSubjectGradebookCourseGroup> = emptyList(),
    val student_count: Int = 0,
    val message: String? = null,
)
