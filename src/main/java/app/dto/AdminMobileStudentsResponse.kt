/*
 * A success flag, a student list that defaults to empty, and an optional message.
 */
package app.dto

data class AdminMobileStudentsResponse(
    val success: Boolean,
    val students: List<AdminStudentItem> = emptyList(),
    val message: String? = null
)
