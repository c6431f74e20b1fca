/*
 * Lists a class's schedules; schedules defaults to empty when absent.
 */
package com.belsavia.smasapp.data.model

data class AdminClassAttendanceSchedulesResponse(
    val success: Boolean,
    val schedules: List<AdminClassScheduleItem> = emptyList(),
    val message: String? = null
)
