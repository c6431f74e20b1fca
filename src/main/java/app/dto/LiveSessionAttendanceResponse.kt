package app.dto

/**
 * Live attendance action.
 */
data class LiveSessionAttendanceResponse(
    val success: Boolean = false,
    val message: String? = null,
    val marked_count: Int = 0,
    val already_marked_count: Int = 0,
    val not_joined_count: Int = 0
)
