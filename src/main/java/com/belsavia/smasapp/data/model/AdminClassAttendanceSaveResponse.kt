/*
 * Result of saving attendance; success defaults to false, and the holiday fields default to null.
 */
package com.belsavia.smasapp.data.model

data class AdminClassAttendanceSaveResponse(
    val success: Boolean = false,
    val message: String? = null,
    val code: String? = null,
    val holiday_excluded: Boolean? = null,
    val holiday: AdminAttendanceHoliday? = null
)
