/*
 * Holds optional attendance details for a live session.
 */
package app.dto

/**
 * Any field may be null, including all three at once.
 */
data class LiveSessionAttendanceInfo(
    val schedule_id: String? = null,
    val date: String? = null,
    val applied_at: String? = null,
)
