package com.belsavia.smasapp.data.model

// ── Save Request ──────────────────────────────────────────────────────────────

/** The dashboard's save request is the one the API sends (app.dto): one record per date key. */
typealias AdminAttendanceSaveRequest = app.dto.AdminAttendanceSaveRequest
