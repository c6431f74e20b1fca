/*
 * Lists attendance checkers; built with no arguments, it is a failure with no message and an empty
 * list.
 */
package app.dto

data class AttendanceCheckersResponse(
    val success: Boolean = false,
    val message: String? = null,
    val checkers: List<AttendanceCheckerItem> = emptyList()
)
