/*
 * Holds a class's attendance records as a string-keyed map of day records, plus any excluded
 * holiday records.
 */
package com.belsavia.smasapp.data.model

data class AdminClassAttendanceRecordsResponse(
    val success: Boolean,
    val class_id: String? = null,
    val schedule_id: String? = null,
    val attendance: Map<String, AdminAttendanceDayRecord> = emptyMap(),
    val message: String? = null,
    val excluded_holiday_records: List<AdminExcludedHolidayRecord>? = null
)
