/*
 * Holds two counts, meetings and marks, each defaulting to zero.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarHolidayExistingAttendance(
    val meetings: Int = 0,
    val marks: Int = 0,
)
