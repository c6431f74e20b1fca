/*
 * Pure helpers that build attendance save requests, classify server replies and derive
 * holiday-related text and screen states. A failed live save's raw error body goes through
 * parseAttendanceSaveErrorBody before classifyLiveAttendanceSave, which is the only place a
 * holiday conflict is recognised. A set holiday makes attendance read-only and drives the title
 * and preserved-record note. Summary helpers treat missing or negative excluded counts as zero.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceHoliday
import com.belsavia.smasapp.data.model.AdminClassAttendanceSaveRequest
import com.belsavia.smasapp.data.model.AdminClassAttendanceSaveResponse
import com.belsavia.smasapp.data.model.AdminStudentAttendanceSummaryResponse
import com.google.gson.Gson
import java.util.Locale

internal const val HOLIDAY_MEETING_CODE = "HOLIDAY_MEETING"
internal const val ATTENDANCE_HOLIDAY_NOT_REQUIRED = "Attendance is not required for this meeting."
internal const val ATTENDANCE_HOLIDAY_PRESERVED_NOTE =
    "Existing attendance is preserved but excluded from totals while this holiday is active."
internal const val ATTENDANCE_HOLIDAY_SAVE_REFUSED =
    "This meeting is now covered by a holiday. Attendance was not saved."

/**
 * Builds the same request as queuedAttendanceSaveRequest except that the final boolean argument is
 * false.
 */
internal fun liveAttendanceSaveRequest(
    scheduleId: String,
    attendanceDate: String,
    record: AdminAttendanceDayRecord,
): AdminClassAttendanceSaveRequest = AdminClassAttendanceSaveRequest(
    scheduleId,
    attendanceDate,
    record,
    true,
    false,
)

internal fun queuedAttendanceSaveRequest(
    scheduleId: String,
    attendanceDate: String,
    record: AdminAttendanceDayRecord,
): AdminClassAttendanceSaveRequest = AdminClassAttendanceSaveRequest(
    scheduleId,
    attendanceDate,
    record,
    true,
    true,
)

/**
 * Null or blank input gives null, and any Gson parse failure is also turned into null, so callers
 * handle a malformed body the same as no body.
 */
internal fun parseAttendanceSaveErrorBody(raw: String?): AdminClassAttendanceSaveResponse? {
    if (raw.isNullOrBlank()) return null
    return try {
        Gson().fromJson(raw, AdminClassAttendanceSaveResponse::class.java)
    } catch (_: Exception) {
        null
    }
}

/**
 * Order matters: a 2xx reply without success == true falls through to KEEP_PENDING, and a 409
 * counts as HOLIDAY_BLOCKED only when the parsed code equals HOLIDAY_MEETING_CODE, otherwise it
 * also stays pending.
 */
internal fun classifyLiveAttendanceSave(
    httpCode: Int,
    body: AdminClassAttendanceSaveResponse?,
    errorBody: AdminClassAttendanceSaveResponse?,
): LiveAttendanceSaveOutcome = when {
    httpCode in 200..299 && body?.success == true -> LiveAttendanceSaveOutcome.SAVED
    httpCode == 409 && errorBody?.code == HOLIDAY_MEETING_CODE -> LiveAttendanceSaveOutcome.HOLIDAY_BLOCKED
    httpCode == 401 -> LiveAttendanceSaveOutcome.UNAUTHORIZED
    else -> LiveAttendanceSaveOutcome.KEEP_PENDING
}

/**
 * Unlike live saves, a 409 holiday reply is not singled out here and ends up as RETRY_LATER.
 */
internal fun classifyQueuedAttendanceSync(
    httpCode: Int,
    body: AdminClassAttendanceSaveResponse?,
): QueuedAttendanceSyncOutcome = when {
    httpCode in 200..299 && body?.success == true -> QueuedAttendanceSyncOutcome.SYNCED
    httpCode == 401 -> QueuedAttendanceSyncOutcome.UNAUTHORIZED
    else -> QueuedAttendanceSyncOutcome.RETRY_LATER
}

/**
 * For example a label of " Founders Day " gives "Holiday — Founders Day", while a null holiday or
 * blank label gives "Holiday".
 */
internal fun attendanceHolidayTitle(holiday: AdminAttendanceHoliday?): String {
    val label = holiday?.label?.trim().orEmpty()
    return if (label.isBlank()) "Holiday" else "Holiday — $label"
}

internal fun showPreservedAttendanceNote(
    holiday: AdminAttendanceHoliday?,
    record: AdminAttendanceDayRecord?,
): Boolean {
    if (holiday == null) return false
    // A null record counts as no marks, so the note shows only when a holiday is set and at least
    // one stored value is non-blank.
    return (record?.records ?: emptyMap()).values.any { it.isNotBlank() }
}

/**
 * A missing summary or count gives 0, and a count of -2 is raised to 0.
 */
internal fun attendanceHolidayExcludedCount(summary: AdminStudentAttendanceSummaryResponse?): Int =
    summary?.holiday_excluded_count?.coerceAtLeast(0) ?: 0

internal fun attendanceHolidayExcludedLine(summary: AdminStudentAttendanceSummaryResponse?): String? {
    val count = attendanceHolidayExcludedCount(summary)
    // For example 0 gives null (no line), 1 the singular sentence and 3 gives "3 attendance
    // records excluded because of holidays."
    if (count <= 0) return null
    if (count == 1) return "1 attendance record excluded because of a holiday."
    return "$count attendance records excluded because of holidays."
}

internal fun studentAttendanceSummaryState(
    isLoading: Boolean,
    errorMessage: String?,
    summary: AdminStudentAttendanceSummaryResponse?,
): StudentAttendanceSummaryState = when {
    // Loading wins over an error, and a summary with total_count 0 but 2 excluded records is READY
    // rather than EMPTY.
    isLoading -> StudentAttendanceSummaryState.LOADING
    errorMessage != null || summary == null -> StudentAttendanceSummaryState.ERROR
    summary.total_count <= 0 && attendanceHolidayExcludedCount(summary) <= 0 -> StudentAttendanceSummaryState.EMPTY
    else -> StudentAttendanceSummaryState.READY
}

internal fun attendanceRateText(summary: AdminStudentAttendanceSummaryResponse): String =
    if (summary.total_count <= 0) "—" else String.format(Locale.US, "%.1f%%", summary.attendance_rate)

internal fun isAttendanceReadOnly(holiday: AdminAttendanceHoliday?): Boolean = holiday != null
