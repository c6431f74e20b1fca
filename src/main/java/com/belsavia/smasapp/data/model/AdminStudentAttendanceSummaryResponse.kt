/*
 * Carries per-status attendance counts, a total and a rate, each defaulting to zero; only
 * holiday_excluded_count defaults to null.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentAttendanceSummaryResponse(
    val success: Boolean,
    val message: String? = null,
    val present_count: Int = 0,
    val absent_count: Int = 0,
    val late_count: Int = 0,
    val excused_count: Int = 0,
    val total_count: Int = 0,
    val attendance_rate: Double = 0.0,
    val holiday_excluded_count: Int? = null
)
