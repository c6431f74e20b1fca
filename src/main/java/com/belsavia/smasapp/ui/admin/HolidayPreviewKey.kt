/*
 * Value type whose data-class equality compares the date key, the optional times and the schedule
 * ID list together.
 */
package com.belsavia.smasapp.ui.admin

internal data class HolidayPreviewKey(
    val dateKey: String,
    val startTime: String?,
    val endTime: String?,
    val scheduleIds: List<String>,
)
