/*
 * Loads one class's attendance record for the selected schedule and date into Compose state,
 * preferring a locally cached copy. load() reads the selection and resets the loading, error and
 * unsaved flags. It then asks the cache callbacks, keyed by trimmed owner, class id, schedule id
 * and date, for a stored record and whether one is pending. A pending cached record is shown as
 * is, and only the holiday is refreshed. Otherwise any cached record is shown first and the server
 * is asked within ten seconds; server data replaces the state and is cached, and failures fall
 * back to the cache or an empty unlocked record.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceHoliday
import app.dto.ClassInfo
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * The three callbacks take owner, class id, schedule id and date in that order; every MutableState
 * is shared with the caller, which reads the results from it.
 */
class AttendanceLoadCoroutine(
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val onGetCachedRecord: suspend (String, String, String, String) -> AdminAttendanceDayRecord?,
    private val onHasPendingRecord: suspend (String, String, String, String) -> Boolean,
    private val onSaveCachedRecord: suspend (String, String, String, String, AdminAttendanceDayRecord, Boolean) -> Unit,
    private val selectedScheduleId: MutableState<String?>,
    private val selectedDate: MutableState<String>,
    private val recordLoading: MutableState<Boolean>,
    private val recordError: MutableState<String?>,
    private val hasUnsavedChanges: MutableState<Boolean>,
    private val attendanceRecord: MutableState<AdminAttendanceDayRecord?>,
    private val meetingHoliday: MutableState<AdminAttendanceHoliday?>,
    private val recordedBy: MutableState<String?>
) {
    /** Loads attendance for the selected schedule+date. */
    suspend fun load() {
        val sid = selectedScheduleId.value
        // Without a schedule nothing is loaded and no state is touched, not even the loading flag.
        if (sid.isNullOrBlank()) return
        val date = selectedDate.value
        val owner = ownerAdminUsername.trim()
        val classIdNorm = classInfo.classId.trim()
        val dateNorm = date.trim()

        recordLoading.value = true
        recordError.value = null
        hasUnsavedChanges.value = false

        // All four key parts must be non-blank, so a blank owner or date skips the cache and goes
        // straight to the network.
        val canUseCache =
            owner.isNotBlank() && classIdNorm.isNotBlank() &&
                sid.isNotBlank() && dateNorm.isNotBlank()

        val cachedRecord =
            if (canUseCache) onGetCachedRecord.invoke(
                owner,
                classIdNorm,
                sid,
                dateNorm
            ) else null
        // True only when the cache reports a pending record for the same key; together with a
        // non-null cachedRecord it selects the early-return path below.
        val hasCachedRecord =
            canUseCache && onHasPendingRecord.invoke(owner, classIdNorm, sid, dateNorm)

        // Cached unsynced record: show instantly, skip network for attendance
        if (hasCachedRecord && cachedRecord != null) {
            attendanceRecord.value = cachedRecord
            recordError.value = null
            // The holiday is still looked up here; any failure just clears it, so the cached
            // record stays shown with no error.
            try {
                val lookup = AdminApiClient.getAdminApiService().getAttendanceRecordByDate(
                    classInfo.classId,
                    sid,
                    selectedDate.value
                )
                meetingHoliday.value =
                    if (lookup.isSuccessful && lookup.body()?.isSuccess == true) lookup.body()?.holiday else null
            } catch (ex: Throwable) {
                meetingHoliday.value = null
            }
            recordLoading.value = false
            return
        }

        // A cached but non-pending record is shown at once so the screen is not empty while the
        // request runs.
        if (cachedRecord != null) {
            attendanceRecord.value = cachedRecord
            recordLoading.value = false
        }

        try {
            // 10s timeout
            val resp = withTimeoutOrNull(10_000L) {
                fetchClassSchedule(classInfo, sid, selectedDate)
            } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
            val body = resp.body()
            // Checked again after the request because an edit may have been made, or a pending
            // record saved, while it ran; then only the holiday is taken from the reply and the
            // shown record is kept.
            val shouldPreserveCached = hasUnsavedChanges.value ||
                    (
                            owner.isNotBlank() && classIdNorm.isNotBlank() && dateNorm.isNotBlank() &&
                                    onHasPendingRecord.invoke(
                                        owner,
                                        classIdNorm,
                                        sid,
                                        dateNorm
                                    )
                            )
            if (shouldPreserveCached) {
                if (resp.isSuccessful && body?.isSuccess == true)
                    meetingHoliday.value = body.holiday
                return
            }
            if (resp.isSuccessful && body?.isSuccess == true) {
                // A successful reply without attendance becomes an empty unlocked record rather
                // than null.
                val server = body.attendance ?: AdminAttendanceDayRecord(locked = false)
                attendanceRecord.value = server
                meetingHoliday.value = body.holiday
                recordedBy.value = body.recorded_by
                if (owner.isNotBlank() && classIdNorm.isNotBlank() && dateNorm.isNotBlank()) {
                    onSaveCachedRecord.invoke(
                        owner,
                        classIdNorm,
                        sid,
                        dateNorm,
                        server,
                        false
                    )
                }
            } else {
                val fallback = cachedRecord ?: AdminAttendanceDayRecord(locked = false)
                attendanceRecord.value = fallback
                // The message prefers the body's message, then the error body text, then the
                // status code, e.g. a 500 with both empty shows "Unable to load attendance (500)";
                // no error is shown while a cached record is on screen.
                recordError.value = if (cachedRecord != null) null else {
                    body?.message?.takeIf { it.isNotBlank() }
                        ?: resp.errorBody()?.string()?.takeIf { it.isNotBlank() }
                        ?: "Unable to load attendance (${resp.code()})"
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error.
            if (e is CancellationException) throw e
            // Don't clobber unsynced local changes when the request fails.
            if (!hasUnsavedChanges.value) {
                val fallback = cachedRecord ?: AdminAttendanceDayRecord(locked = false)
                attendanceRecord.value = fallback
            }
            // Timeouts and network failures show an error only when no cached record is shown.
            recordError.value = if (cachedRecord != null) null else {
                e.message?.takeIf { it.isNotBlank() } ?: "Unable to load attendance"
            }
        } finally {
            // Runs on every exit from the try, including the early return for preserved records.
            recordLoading.value = false
        }
    }

}
