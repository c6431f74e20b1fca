/*
 * Wraps a reply listing classes; classes default to an empty list rather than null.
 */
package app.dto

data class EducatorClassesResponse(
    val success: Boolean,
    val message: String? = null,
    val classes: List<StudentClassSummary> = emptyList()
)
