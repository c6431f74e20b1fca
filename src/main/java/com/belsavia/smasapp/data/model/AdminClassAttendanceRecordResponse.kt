/*
 * Carries a class attendance lookup result: success flag, identifiers, the day's record and an
 * optional holiday.
 */
package com.belsavia.smasapp.data.model

/**
 * Only success is required, and attendance defaults to a default-constructed
 * AdminAttendanceDayRecord rather than null.
 */
data class AdminClassAttendanceRecordResponse(
    val success: Boolean,
    val class_id: String? = null,
    val schedule_id: String? = null,
    val attendance_date: String? = null,
    val attendance: AdminAttendanceDayRecord = AdminAttendanceDayRecord(),
    val message: String? = null,
    val holiday: AdminAttendanceHoliday? = null,
)
