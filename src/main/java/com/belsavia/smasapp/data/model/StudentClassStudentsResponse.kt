/*
 * Carries the class student list: a success flag, an optional message, class and instructor, a
 * count and the members.
 */
package com.belsavia.smasapp.data.model

/**
 * student_count is held on its own and is not derived from students.size.
 */
data class StudentClassStudentsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val instructor: StudentClassInstructor? = null,
    val student_count: Int = 0,
    val students: List<StudentClassMember> = emptyList()
)
