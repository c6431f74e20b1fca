/*
 * Response body read by refreshHolidays, which requires success to be true and holidays to be
 * non-null.
 */
package com.belsavia.smasapp.ui.schedule

data class PhHolidaysResponse(
    val success: Boolean = false,
    val year: Int? = null,
    val holidays: List<PhHoliday>? = null
)
