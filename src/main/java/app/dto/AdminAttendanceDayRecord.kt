package app.dto

/**
 * With no fields given, a day reads as unlocked with no records and no color.
 */
data class AdminAttendanceDayRecord(
    val locked: Boolean = false,
    val records: Map<String, String> = emptyMap(),
    val indication_color: String? = null
)
