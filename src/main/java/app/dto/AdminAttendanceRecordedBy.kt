package app.dto

/** Who recorded an attendance row, and when. */
data class AdminAttendanceRecordedBy(
    val username: String = "",
    val full_name: String = "",
    val at: String? = null,
)
