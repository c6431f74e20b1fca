/*
 * Reply carrying an optional class summary together with that class's students.
 */
package com.belsavia.smasapp.data.model

/**
 * student_count is its own field, defaulting to 0, and is not computed from students.
 */
data class EducatorClassStudentsResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val student_count: Int = 0,
    val students: List<EducatorClassStudent> = emptyList()
)
