/*
 * Saves one class meeting's attendance to the server and keeps a local copy keyed by trimmed
 * admin, class, schedule and date. It classifies the server reply, and a holiday block makes it
 * reload the server's record and holiday and show a notice. Otherwise it caches the snapshot,
 * flagged for sync when the server did not confirm success. A thrown exception also leaves a
 * device copy waiting to sync. The caller shares Compose state holders with it and must set
 * isSaving to true before calling.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceHoliday
import app.dto.AdminClassAttendanceSaveResponse
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import com.google.gson.Gson
import androidx.compose.runtime.MutableState

internal suspend fun saveAttendanceRecord(
    selectedSchedule: AdminClassScheduleItem?,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onSaveCachedRecord: suspend (String, String, String, String, AdminAttendanceDayRecord, Boolean) -> Unit,
    overviewInvalidation: Callback,
    isSaving: MutableState<Boolean>,
    selectedDate: MutableState<String>,
    attendanceRecord: MutableState<AdminAttendanceDayRecord>,
    meetingHoliday: MutableState<AdminAttendanceHoliday?>,
    hasUnsavedChanges: MutableState<Boolean>,
    holidayNotice: MutableState<String>,
    saveMessage: MutableState<String?>,
) {
    // Acts as a guard: if the caller did not raise isSaving first, nothing is sent and no state
    // changes.
    if (!isSaving.value) return
    // Without a schedule there is nothing to save, so the flag is cleared here because this return
    // comes before the try/finally.
    val schedule = selectedSchedule ?: run {
        isSaving.value = false; return
    }
    // Trimmed values serve only as cache key parts; the request below sends the untrimmed class_id
    // and date.
    val normalizedAdmin = ownerAdminUsername.trim()
    val normalizedClassId = classInfo.class_id.trim()
    val normalizedScheduleId = schedule.schedule_id.trim()
    val normalizedDate = selectedDate.value.trim()
    // The data-class copy is taken once, so later replacements of attendanceRecord.value don't
    // change what is sent or cached.
    val payloadSnapshot = attendanceRecord.value.copy()

    // Caches the record locally only when every key part is present.
    suspend fun cacheRecord(record: AdminAttendanceDayRecord, pendingSync: Boolean) {
        if (!normalizedAdmin.isBlank() && !normalizedClassId.isBlank() &&
            !normalizedScheduleId.isBlank() && !normalizedDate.isBlank()
        ) {
            onSaveCachedRecord(normalizedAdmin, normalizedClassId, normalizedScheduleId, normalizedDate, record, pendingSync)
        }
    }

    try {
        try {
            val saveResponse = AdminApiClient.adminApiService.saveEducatorClassAttendance(
                classId = classInfo.class_id,
                request = AttendanceSaveSupport.buildAttendanceRequest(schedule.schedule_id, selectedDate.value, payloadSnapshot)
            )
            // A 409 conflict may carry the save payload in its error body.
            val conflictPayload = if (saveResponse.code() != 409) {
                null
            } else {
                // If reading the error body throws, it is treated as absent, so the conflict
                // payload becomes null.
                val errorJson = runCatching { saveResponse.errorBody()?.string() }.getOrNull()
                if (errorJson != null && !errorJson.isBlank()) {
                    try {
                        Gson().fromJson(errorJson, AdminClassAttendanceSaveResponse::class.java)
                    } catch (_: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            val saveResult = AttendanceSaveSupport.classifyAttendanceSaveResult(
                saveResponse.code(),
                saveResponse.body(),
                conflictPayload
            )
            if (saveResult == AttendanceSaveOutcome.HOLIDAY_BLOCKED) {
                val recordResponse = runCatching {
                    AdminApiClient.adminApiService.getEducatorClassAttendanceRecord(
                        classInfo.class_id, normalizedScheduleId, selectedDate.value
                    )
                }.getOrNull()
                val recordBody = recordResponse?.body()
                val serverRecord = if (recordResponse != null && recordResponse.isSuccessful &&
                    recordBody != null && recordBody.success
                ) {
                    recordBody.attendance
                } else {
                    null
                }
                // Holiday precedence: the reloaded record's holiday first, then the conflict
                // body's, then an empty default.
                meetingHoliday.value = recordBody?.holiday ?: conflictPayload?.holiday ?: AdminAttendanceHoliday()
                attendanceRecord.value = serverRecord ?: payloadSnapshot
                // The sent snapshot is cached as not pending, then replaced below by the server
                // record when one was loaded.
                cacheRecord(payloadSnapshot, false)
                if (serverRecord != null && !normalizedAdmin.isBlank() && !normalizedClassId.isBlank() &&
                    !normalizedDate.isBlank()
                ) {
                    onSaveCachedRecord(normalizedAdmin, normalizedClassId, normalizedScheduleId, normalizedDate, serverRecord, false)
                }
                hasUnsavedChanges.value = false
                holidayNotice.value = "This meeting is now covered by a holiday. Attendance was not saved."
                return
            }
            val saveBody = saveResponse.body()
            // Success needs all three: a 2xx code, a parsed body and its success flag. For
            // example, HTTP 200 with success=false takes the else branch and caches with
            // pendingSync true.
            val saveSucceeded = saveResponse.isSuccessful && saveBody != null && saveBody.success
            if (saveSucceeded) {
                cacheRecord(payloadSnapshot, false)
                attendanceRecord.value = payloadSnapshot
                hasUnsavedChanges.value = false
                // The overview is invalidated only on confirmed server success, not for
                // device-only saves.
                overviewInvalidation()
                saveMessage.value = saveBody?.message?.takeIf { !it.isBlank() } ?: "Attendance saved."
            } else {
                cacheRecord(payloadSnapshot, true)
                attendanceRecord.value = payloadSnapshot
                hasUnsavedChanges.value = false
                saveMessage.value = "Attendance saved on this device and is waiting to sync."
            }
            // Returning here skips the fallback below, but the finally block still clears
            // isSaving.
            return
        } catch (_: Exception) {
            // Falls back to keeping the record on the device below.
        }
        // Reached when anything in the inner try throws, including a failing cache write.
        cacheRecord(payloadSnapshot, true)
        attendanceRecord.value = payloadSnapshot
        hasUnsavedChanges.value = false
        saveMessage.value = "Attendance saved on this device and is waiting to sync."
    } finally {
        // Runs after every exit past the first two guards, whether normal, returned or thrown.
        isSaving.value = false
    }
}
