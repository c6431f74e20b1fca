/*
 * Only date_key is required; every other field is nullable and defaults to null when omitted.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarHolidayCreateRequest(
    val date_key: String,
    val label: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val schedule_ids: List<String>? = null,
    val confirm_existing_attendance: Boolean? = null,
)
