/*
 * Reloads schedule settings from the admin API into shared Compose state, with the locally cached
 * schedule as a fallback when the call fails. A successful response replaces the plain and
 * structured schedule lists, keeps the selected attendance schedule pointing at an existing entry,
 * and writes the structured list to the cache. An unauthorized status forces a logout instead. Any
 * other failure or thrown exception sets the error text and restores only the structured list from
 * cache, leaving the plain lists unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

internal class AdminDashboardRefreshContinuation(
    private val localSyncRepository: LocalCacheStore,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>,
    private val adminSession: MutableState<AdminSession?>,
    private val adminScheduleSettings: MutableState<List<String>>,
    private val adminStructuredScheduleSettings: MutableState<List<AdminScheduleItemDto>>,
    private val adminAttendanceSchedules: MutableState<List<String>>,
    private val adminSelectedAttendanceSchedule: MutableState<String?>,
    private val adminDashboardError: MutableState<String?>
) {
    /**
     * trackLoading decides only whether the dashboard loading flag is toggled, which lets callers
     * refresh without showing a spinner.
     */
    suspend operator fun invoke(trackLoading: Boolean) {
        if (trackLoading) {
            isLoadingAdminDashboard.value = true
        }
        // A missing session or username becomes an empty string, and that value is still used as
        // the cache key.
        val teacherUsername = adminSession.value?.adminUsername?.trim().orEmpty()
        try {
            val response = AdminApiClient.adminApiService.getScheduleSettings()
            val payload = response.body()
            if (!response.isSuccessful || payload?.success != true) {
                // Unauthorized responses skip both the error text and the cache fallback.
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    // Error text prefers the payload message, then the raw error body, then a
                    // generic text with the status code, such as "(503)".
                    adminDashboardError.value = payload?.message
                        ?: response.errorBody()?.string()
                        ?: "Unable to load schedule settings (${response.code()})"
                    adminStructuredScheduleSettings.value = localSyncRepository.getCachedSchedule(teacherUsername)
                }
            } else {
                val values = payload?.class_schedules.orEmpty()
                adminScheduleSettings.value = values
                adminStructuredScheduleSettings.value = payload?.class_schedule_items.orEmpty()
                adminAttendanceSchedules.value = adminScheduleSettings.value
                // If the previous selection is gone from the new list, the first schedule is
                // chosen, or null when the list is empty.
                if (adminSelectedAttendanceSchedule.value !in adminAttendanceSchedules.value) {
                    adminSelectedAttendanceSchedule.value = adminAttendanceSchedules.value.firstOrNull()
                }
                localSyncRepository.cacheStructuredSchedule(teacherUsername, adminStructuredScheduleSettings.value)
            }
        } catch (error: Exception) {
            // Network and parsing exceptions land here and get the same cache fallback as a failed
            // response.
            adminDashboardError.value = error.localizedMessage ?: "Unable to load schedule settings."
            adminStructuredScheduleSettings.value = localSyncRepository.getCachedSchedule(teacherUsername)
        } finally {
            if (trackLoading) {
                isLoadingAdminDashboard.value = false
            }
        }
    }
}
