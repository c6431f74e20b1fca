/*
 * Holds an attendance alerts reply; defaults allow building it from success alone.
 */
package app.dto

data class AdminAttendanceAlertsResponse(
    val success: Boolean,
    val alerts: List<AdminAttendanceRiskItem> = emptyList(),
    val summary: AdminAttendanceRiskSummary = AdminAttendanceRiskSummary(),
    val message: String? = null
)
