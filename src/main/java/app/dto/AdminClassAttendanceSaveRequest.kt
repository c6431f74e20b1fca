/*
 * Carries one schedule's attendance record for a given date, plus two optional flags that stay
 * null unless set.
 */
package app.dto

data class AdminClassAttendanceSaveRequest(
    val schedule_id: String,
    val attendance_date: String,
    val attendance: AdminAttendanceDayRecord,
    val holiday_aware: Boolean? = null,
    val queued: Boolean? = null
)
