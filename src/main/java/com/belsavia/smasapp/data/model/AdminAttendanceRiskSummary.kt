/*
 * Summarises at-risk users for a schedule; the threshold defaults to 3 and both counts default to
 * zero.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceRiskSummary(
    val total_at_risk: Int = 0,
    val threshold: Int = 3,
    val schedule_name: String? = null,
    val critical_count: Int = 0,
)
