/*
 * Carries a success flag, a list of course strings and an optional message.
 */
package app.dto

data class StudentAvailableCoursesResponse(
    val success: Boolean = false,
    val courses: List<String> = emptyList(),
    val message: String? = null,
)
