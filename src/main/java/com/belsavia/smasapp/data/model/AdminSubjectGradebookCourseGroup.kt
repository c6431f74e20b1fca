package com.belsavia.smasapp.data.model

/**
 * student_count is a separate field, not derived from students, so the two can disagree.
 */
data class AdminSubjectGradebookCourseGroup(
    val course: String,
    val student_count: Int = 0,
    val students: List<AdminSubjectGradebookStudentRow> = emptyList()
)
