/*
 * Per-status attendance counts with a rate and a holiday-excluded count; numbers default to zero,
 * enrollment status to null.
 */
package app.dto

data class ClassAttendanceTallyItem(
    val present_count: Int = 0,
    val absent_count: Int = 0,
    val late_count: Int = 0,
    val excused_count: Int = 0,
    val total_count: Int = 0,
    val attendance_rate: Double = 0.0,
    val holiday_excluded_count: Int = 0,
    val enrollment_status: String? = null
)
