package com.belsavia.smasapp.data.model

// ── Save Request ──────────────────────────────────────────────────────────────

data class AdminAttendanceSaveRequest(
    val schedule_name: String,
    val records: Map<String, AdminAttendanceDayRecord?>,
)
