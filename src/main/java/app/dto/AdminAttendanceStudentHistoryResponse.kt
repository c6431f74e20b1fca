/*
 * Holds one student's attendance history for an admin view: current and maximum streaks, the last
 * absence and the per-entry history, or a message when success is false.
 */
package app.dto

/**
 * Every field except success has a default, so a failure reply can be built from success and
 * message alone.
 */
data class AdminAttendanceStudentHistoryResponse(
    val success: Boolean,
    val username: String? = null,
    val full_name: String? = null,
    val subject_code: String? = null,
    val section: String? = null,
    val meeting_type: String? = null,
    val current_streak: Int = 0,
    val max_streak: Int = 0,
    val last_absent_date: String? = null,
    val history: List<AdminAttendanceHistoryEntry> = emptyList(),
    val message: String? = null,
    val excluded_holiday_records: List<Any>? = null,
)
