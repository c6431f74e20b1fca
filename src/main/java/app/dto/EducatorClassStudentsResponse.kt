/*
 * Wraps an educator's class roster with a success flag, optional message, class summary and
 * student list.
 */
package app.dto

/**
 * The class property is backquoted because class is a Kotlin keyword.
 */
data class EducatorClassStudentsResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val student_count: Int = 0,
    val students: List<EducatorClassStudent> = emptyList()
)
