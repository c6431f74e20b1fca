/*
 * Counts per attendance status, a total and a rate, each defaulting to zero.
 */
package com.belsavia.smasapp.data.model

data class StudentClassAttendanceSummary(
    val present: Int = 0,
    val absent: Int = 0,
    val late: Int = 0,
    val excused: Int = 0,
    val total: Int = 0,
    val attendance_rate: Double = 0.0
)
