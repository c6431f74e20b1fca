/*
 * Builds the request body for an attendance save and sorts the server's reply into one of four
 * outcomes. Callers build the request with buildAttendanceRequest, send it, then pass the HTTP
 * status and the parsed bodies to classifyAttendanceSaveResult. The message constants hold shared
 * text for holiday cases.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminAttendanceDayRecord
import app.dto.AdminClassAttendanceSaveRequest
import app.dto.AdminClassAttendanceSaveResponse

object AttendanceSaveSupport {
    const val ATTENDANCE_HOLIDAY_NOT_REQUIRED = "Attendance is not required for this meeting."
    const val ATTENDANCE_HOLIDAY_PRESERVED_NOTE = "Existing attendance is preserved but excluded from totals while this holiday is active."
    const val ATTENDANCE_HOLIDAY_SAVE_REFUSED = "This meeting is now covered by a holiday. Attendance was not saved."
    const val HOLIDAY_MEETING_CODE = "HOLIDAY_MEETING"

    // Maps the HTTP status and the parsed success/error bodies to the outcome of a save.
    @JvmStatic
    fun classifyAttendanceSaveResult(
        statusCode: Int,
        response: AdminClassAttendanceSaveResponse?,
        errorResponse: AdminClassAttendanceSaveResponse?,
    ): AttendanceSaveOutcome {
        // A 2xx status alone is not enough: the body must have parsed and report success. A 204
        // with no body, or a 200 with success false, falls through to KEEP_PENDING.
        return if (statusCode in 200 until 300 && response != null && response.success) {
            AttendanceSaveOutcome.SAVED
        } else if (statusCode == 409 && errorResponse?.code == HOLIDAY_MEETING_CODE) {
            AttendanceSaveOutcome.HOLIDAY_BLOCKED
        } else if (statusCode == 401) {
            AttendanceSaveOutcome.UNAUTHORIZED
        } else {
            AttendanceSaveOutcome.KEEP_PENDING
        }
    }

    @JvmStatic
    fun buildAttendanceRequest(
        scheduleId: String,
        attendanceDate: String,
        baseline: AdminAttendanceDayRecord?,
    ): AdminClassAttendanceSaveRequest {
        // The day's whole record is sent (an empty one when there is no baseline).
        return AdminClassAttendanceSaveRequest(
            schedule_id = scheduleId,
            attendance_date = attendanceDate,
            attendance = baseline ?: AdminAttendanceDayRecord(),
        )
    }
}
