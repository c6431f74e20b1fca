/*
 * Holds a class roster result, and `class` needs backticks because it is a Kotlin keyword.
 */
package app.dto

data class StudentClassStudentsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val instructor: StudentClassInstructor? = null,
    val student_count: Int = 0,
    val students: List<StudentClassMember> = emptyList(),
)
