/*
 * Reports success, an optional message and holiday, plus a confirmation flag and any existing
 * attendance.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarHolidayMutationResponse(
  val success: Boolean,
  val message: String? = null,
  val holiday: AdminCalendarHolidayItem? = null,
  val needs_confirmation: Boolean? = null,
  val existing_attendance: AdminCalendarHolidayExistingAttendance? = null
)
