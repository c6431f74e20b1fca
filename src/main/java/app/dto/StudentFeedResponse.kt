/*
 * Posts default to empty while message and class default to null; `class` needs backticks because
 * it is a Kotlin keyword.
 */
package app.dto

data class StudentFeedResponse(
    val success: Boolean,
    val message: String? = null,
    val posts: List<StudentClassPost> = emptyList(),
    val `class`: ClassInfo? = null
)
