/*
 * Asks the admin API to clear all notifications, then refreshes the admin messages and dashboard.
 * Failures land in adminDashboardError rather than a dialog, except unauthorized codes, which
 * force a session-expired logout.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun clearNotifications(
    refreshAdminMessages: suspend (Boolean) -> Unit,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminDashboardError: MutableState<String?>,
) {
    try {
        val response = AdminApiClient.adminApiService.clearAllNotifications()
        if (!response.isSuccessful || response.body()?.success != true) {
            val code = response.code()
            if (MainActivity.isUnauthorizedStatus(activity, code)) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            adminDashboardError.value = response.body()?.message ?: "Clear notifications failed ($code)"
            return
        }
        // Refreshes run one after another, only after the body confirms success; an exception in
        // either lands in the catch below.
        refreshAdminMessages(false)
        refreshAdminDashboard(false)
    } catch (error: Exception) {
        adminDashboardError.value = error.localizedMessage ?: "Unable to clear notifications."
    }
}
