/*
 * Describes a holiday; every field is nullable and defaults to null when omitted.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceHoliday(
    val holiday_id: Int? = null,
    val label: String? = null,
    val scope_type: String? = null,
    val time_unknown: Boolean? = null,
)
