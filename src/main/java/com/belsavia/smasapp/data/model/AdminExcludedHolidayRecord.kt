/*
 * Describes one excluded holiday date for admin views; every field is nullable and defaults to
 * null, so partial records can still be built.
 */
package com.belsavia.smasapp.data.model

data class AdminExcludedHolidayRecord(
    val date: String? = null,
    val schedule_id: String? = null,
    val holiday_id: Int? = null,
    val holiday_label: String? = null,
    val scope_type: String? = null,
    val time_unknown: Boolean? = null,
    val status: String? = null
)
