/*
 * Runs one admin server-time sync: it sends the device's UTC epoch, default timezone id and local
 * timestamp, then applies the reply to the shared Compose state passed in by the caller. A
 * successful reply updates the cached dashboard, refreshes the snapshot, records the sync time and
 * reloads the dashboard. An unauthorized status forces logout, and other failures are shown only
 * on auto-retry. isSyncingAdminTime blocks overlapping calls.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminServerTimeSyncRequest
import app.dto.AdminSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdminTimeSyncCoroutine2(
    private val mainActivity: MainActivity,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isSyncingAdminTime: MutableState<Boolean>,
    private val adminDashboardError: MutableState<String?>,
    private val adminDashboardData: MutableState<AdminMobileDashboardResponse?>,
    private val adminSession: MutableState<AdminSession?>,
    private val adminLastTimeSyncEpochMs: MutableLongState
) {
    suspend operator fun invoke(showSuccessToast: Boolean, isAutoRetry: Boolean) {
        // A call made while a sync is running returns without changing state; the flag is cleared
        // in finally, even after an exception.
        if (isSyncingAdminTime.value) return
        isSyncingAdminTime.value = true
        // Only auto-retry writes errors, so only auto-retry clears a stale one first.
        if (isAutoRetry) {
            adminDashboardError.value = null
        }
        try {
            // Send the UTC epoch together with the local timezone details.
            val now = Date()
            val localTimezoneId = TimeZone.getDefault().id
            // XXX gives an offset such as +05:30, or Z at UTC; it shares now with the epoch, so
            // both fields describe the same instant.
            val clientLocalDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(
                now
            )
            val requestBody = AdminServerTimeSyncRequest(
                clientUtcEpochMillis = now.time,
                clientTimeZoneId = localTimezoneId,
                clientLocalDateTime = clientLocalDateTime
            )
            val normalizedResponse = ApiClient.adminApiService.syncServerTime(requestBody)
            val statusCode = normalizedResponse.code()
            val syncPayload = normalizedResponse.body()

            if (normalizedResponse.isSuccessful && syncPayload != null && syncPayload.success) {
                // If no dashboard is cached this stays null, and a missing server_now keeps the
                // old value.
                adminDashboardData.value = adminDashboardData.value?.copy(
                    serverNow = syncPayload.server_now ?: adminDashboardData.value?.server_now
                )
                com.belsavia.smasapp.MainActivity.refreshDashboardSnapshot(
                    mainActivity = mainActivity,
                    username = adminSession.value?.adminUsername?.trim().orEmpty(),
                    dashboard = adminDashboardData.value
                )
                adminLastTimeSyncEpochMs.longValue = System.currentTimeMillis()
                refreshAdminDashboard(false)
                if (showSuccessToast) {
                    showAdminSuccessToast(syncPayload.message ?: "Server time updated successfully.")
                }
            } else {
                // The unauthorized check comes before the auto-retry check, so logout happens on
                // manual calls too.
                if (com.belsavia.smasapp.MainActivity.isUnauthorizedStatus(mainActivity, statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                } else if (isAutoRetry) {
                    // Uses the payload message first, then the raw error body, then a fallback
                    // such as "Server time sync failed (500)".
                    adminDashboardError.value =
                        syncPayload?.message
                            ?: normalizedResponse.errorBody()?.string()
                                    ?: "Server time sync failed ($statusCode)"
                }
            }
        } catch (error: Exception) {
            // Manual calls ignore exceptions silently.
            if (isAutoRetry) {
                adminDashboardError.value = error.localizedMessage ?: "Unable to sync server time."
            }
        } finally {
            isSyncingAdminTime.value = false
        }
    }

}
