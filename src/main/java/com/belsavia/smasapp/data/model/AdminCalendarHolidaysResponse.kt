/*
 * Holiday list result; holidays is never null and defaults to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarHolidaysResponse(
    val success: Boolean,
    val holidays: List<AdminCalendarHolidayItem> = emptyList(),
    val message: String? = null
)
