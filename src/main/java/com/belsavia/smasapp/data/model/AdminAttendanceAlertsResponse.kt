/*
 * Pairs risk alert items with a summary; omitted alerts default empty and the summary to
 * AdminAttendanceRiskSummary().
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceAlertsResponse(
    val success: Boolean,
    val alerts: List<AdminAttendanceRiskItem> = emptyList(),
    val summary: AdminAttendanceRiskSummary = AdminAttendanceRiskSummary(),
    val message: String? = null
)
