/*
 * Wraps a list of matched students with a has_more flag; every field has a default.
 */
package app.dto

data class StudentSearchResponse(
    val success: Boolean = false,
    val message: String? = null,
    val students: List<StudentClassMember> = emptyList(),
    val has_more: Boolean = false
)
