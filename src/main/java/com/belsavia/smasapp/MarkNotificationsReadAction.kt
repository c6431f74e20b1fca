/*
 * Marks admin notifications as read through the admin API, then refreshes messages and the
 * dashboard. On failure, it forces a session-expired logout when the status code is unauthorized.
 * Otherwise it writes the failure text into the dashboard error state.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class MarkNotificationsReadAction(
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminDashboardError: MutableState<String?>,

) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = AdminApiClient.adminApiService.markNotificationsRead()
            val body = response.body()
            // A 2xx response still fails unless its body reports success as true, and a null body
            // fails too.
            if (!response.isSuccessful || body?.success != true) {
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                adminDashboardError.value = body?.message ?: "Mark read failed (${response.code()})"
                return@invoke
            }
            // These refreshes run in order, messages first, and only after a confirmed success.
            refreshAdminMessages(false)
            refreshAdminDashboard(false)
        } catch (e: Exception) {
            adminDashboardError.value = e.localizedMessage ?: "Unable to mark notifications as read."
        }
    }
}
