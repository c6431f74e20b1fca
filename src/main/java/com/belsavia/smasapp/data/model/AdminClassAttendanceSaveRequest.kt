/*
 * Carries one day's attendance record for a schedule; both boolean flags may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminClassAttendanceSaveRequest(
    val schedule_id: String,
    val attendance_date: String,
    val attendance: AdminAttendanceDayRecord,
    val holiday_aware: Boolean? = null,
    val queued: Boolean? = null
)
