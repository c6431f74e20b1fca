/*
 * Previews a holiday's date and scope with meeting counts, affected schedules and existing
 * attendance.
 */
package com.belsavia.smasapp.data.model

/**
 * Unlike the mutation response, success defaults to false here, and every other field defaults to
 * null.
 */
data class AdminCalendarHolidayPreviewResponse(
  val success: Boolean = false,
  val message: String? = null,
  val date_key: String? = null,
  val scope_type: String? = null,
  val start_time: String? = null,
  val end_time: String? = null,
  val total_meeting_count: Int? = null,
  val affected_schedule_count: Int? = null,
  val affected_schedules: List<AdminCalendarScheduleOption>? = null,
  val existing_attendance: AdminCalendarHolidayExistingAttendance? = null
)
