/*
 * Holds one attendance record as a date string paired with a status string.
 */
package app.dto

data class AdminAttendanceHistoryEntry(
    val date: String,
    val status: String
)
