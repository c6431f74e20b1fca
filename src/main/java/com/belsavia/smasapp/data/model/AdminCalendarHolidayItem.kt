/*
 * Holds one admin calendar holiday record, with optional label, term, time window and linked
 * schedules.
 */
package com.belsavia.smasapp.data.model

/**
 * Only holiday_id and date_key are required; every other field defaults to null when absent.
 */
data class AdminCalendarHolidayItem(
  val holiday_id: Int,
  val date_key: String,
  val label: String? = null,
  val semester: String? = null,
  val school_year: String? = null,
  val created_at: String? = null,
  val updated_at: String? = null,
  val scope_type: String? = null,
  val start_time: String? = null,
  val end_time: String? = null,
  val schedules: List<AdminCalendarHolidayScheduleRef>? = null,
  val affected_schedule_count: Int? = null
)
