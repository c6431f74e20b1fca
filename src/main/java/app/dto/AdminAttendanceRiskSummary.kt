/*
 * Summarizes risk counts with a threshold that defaults to three; the other counts default to
 * zero.
 */
package app.dto

data class AdminAttendanceRiskSummary(
    val total_at_risk: Int = 0,
    val threshold: Int = 3,
    val schedule_name: String? = null,
    val critical_count: Int = 0
)
