/*
 * Holds one student's attendance counts per status and a rate; counts default to zero, and the
 * holiday count to null.
 */
package app.dto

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
