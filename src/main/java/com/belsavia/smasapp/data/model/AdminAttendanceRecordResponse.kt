/*
 * Carries a success flag, optional schedule name and message, and attendance keyed by string whose
 * day records may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceRecordResponse(
    val success: Boolean,
    val schedule_name: String? = null,
    val attendance: Map<String, AdminAttendanceDayRecord?> = emptyMap(),
    val message: String? = null,
)
