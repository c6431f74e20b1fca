/*
 * Loads a schedule's attendance students and day records from the admin API into Compose state and
 * keeps the local cache in step. The two requests run one after the other. On success each one
 * replaces its cache entry. An unauthorized status forces a session-expired logout and stops.
 * Other failures fall back to cached data or set adminDashboardError. A thrown exception falls
 * back to whatever cache exists for both.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceStudentItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

suspend fun loadAdminAttendance(
    scheduleId: String?,
    showLoading: Boolean,
    localSyncRepository: LocalCacheStore,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isLoadingAdminAttendance: MutableState<Boolean>,
    adminAttendanceStudents: MutableState<List<AdminAttendanceStudentItem>>,
    adminDashboardError: MutableState<String?>,
    adminSelectedAttendanceSchedule: MutableState<String?>,
    adminAttendanceRecords: MutableState<Map<String, AdminAttendanceDayRecord>>
) {
    // A null, empty or whitespace-only id such as "  " ends up blank, so the call returns before
    // touching any state and the loading flag is never set.
    val cleanId = scheduleId?.trim()?.toString() ?: ""
    if (cleanId.isBlank()) {
        return
    }
    // Only calls with showLoading raise the flag. The finally block clears it on every exit,
    // including the early unauthorized returns.
    if (showLoading) {
        isLoadingAdminAttendance.value = true
    }
    try {
        val studentsResponse = AdminApiClient.getAdminApiService().listAttendanceStudents(cleanId)
        val studentsBody = studentsResponse.body()
        // Success needs an HTTP 2xx status, a parsed body and its success flag. A null student
        // list is stored as empty and written to the cache.
        if (studentsResponse.isSuccessful && studentsBody != null && studentsBody.success) {
            adminAttendanceStudents.value = studentsBody.students ?: emptyList()
            localSyncRepository.replaceAttendanceStudents(cleanId, adminAttendanceStudents.value)
        } else if (MainActivity.isUnauthorizedStatus(activity, studentsResponse.code())) {
            forceAdminSessionExpiredLogout.invoke(null)
            return
        } else {
            // Fall back to the locally cached students when the request fails
            val cachedStudents = localSyncRepository.getCachedAttendanceStudents(cleanId)
            // Cached students suppress the error entirely; an error is reported only when the
            // cache is empty.
            if (cachedStudents.isNotEmpty()) {
                adminAttendanceStudents.value = cachedStudents
            } else {
                // The error text prefers the body's message, then the raw error body, then a
                // generic message with the status code, e.g. "Unable to load attendance students
                // (500)".
                var fallbackMessage = if (studentsBody != null) studentsBody.message else null
                if (fallbackMessage == null) {
                    val errorBody = studentsResponse.errorBody()
                    fallbackMessage = if (errorBody != null) errorBody.string() else null
                }
                adminDashboardError.value = if (fallbackMessage != null) fallbackMessage else "Unable to load attendance students (${studentsResponse.code()})"
            }
        }
        // Records are requested even after the students request failed, so a records error can
        // overwrite a students error in adminDashboardError.
        val recordsResponse = AdminApiClient.getAdminApiService().getAttendanceRecord(cleanId)
        val recordsBody = recordsResponse.body()
        if (recordsResponse.isSuccessful && recordsBody != null && recordsBody.success) {
            // The selected schedule is set only when records arrive, from the network or the
            // cache, so it stays paired with adminAttendanceRecords.
            adminSelectedAttendanceSchedule.value = cleanId
            adminAttendanceRecords.value = recordsBody.attendance ?: emptyMap()
            localSyncRepository.replaceAttendanceRecords(cleanId, adminAttendanceRecords.value)
        } else if (MainActivity.isUnauthorizedStatus(activity, recordsResponse.code())) {
            forceAdminSessionExpiredLogout.invoke(null)
            return
        } else {
            // Fall back to the locally cached records when the request fails
            val cachedRecords = localSyncRepository.getCachedAttendanceRecords(cleanId)
            if (cachedRecords.isNotEmpty()) {
                adminSelectedAttendanceSchedule.value = cleanId
                adminAttendanceRecords.value = cachedRecords
            } else {
                var fallbackMessage = if (recordsBody != null) recordsBody.message else null
                if (fallbackMessage == null) {
                    val errorBody = recordsResponse.errorBody()
                    fallbackMessage = if (errorBody != null) errorBody.string() else null
                }
                adminDashboardError.value = if (fallbackMessage != null) fallbackMessage else "Unable to load attendance record (${recordsResponse.code()})"
            }
        }
    } catch (error: Exception) {
        // Show whatever is cached; report the error only if nothing is available
        val cachedStudents = localSyncRepository.getCachedAttendanceStudents(cleanId)
        val cachedRecords = localSyncRepository.getCachedAttendanceRecords(cleanId)
        if (cachedStudents.isNotEmpty()) {
            adminAttendanceStudents.value = cachedStudents
        }
        if (cachedRecords.isNotEmpty()) {
            adminSelectedAttendanceSchedule.value = cleanId
            adminAttendanceRecords.value = cachedRecords
        }
        // The error is reported only when neither cache has data; a partial cache is shown without
        // any message.
        if (cachedStudents.isEmpty() && cachedRecords.isEmpty()) {
            val message = error.localizedMessage
            adminDashboardError.value = if (message != null) message else "Unable to load attendance."
        }
    } finally {
        if (showLoading) {
            isLoadingAdminAttendance.value = false
        }
    }
}
