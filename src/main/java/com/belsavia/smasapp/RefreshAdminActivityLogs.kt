/*
 * Refreshes the admin's student activity logs. When the list is empty, cached logs for the trimmed
 * admin username fill it first. The server is then queried with a 10-second limit, and a
 * successful answer replaces the list and is written back to the cache. The loading flag is raised
 * only when nothing could be shown from the cache. An unauthorized status forces the
 * session-expired logout, and other failures leave the shown list unchanged.
 */
package com.belsavia.smasapp

import android.util.Log
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminSession
import com.belsavia.smasapp.model.StudentActivityLog
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException

internal suspend fun refreshAdminActivityLogs(
    localSyncRepository: LocalCacheStore,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminSession: MutableState<AdminSession?>,
    adminActivityLogs: MutableState<List<StudentActivityLog>>,
    isLoadingAdminActivityLogs: MutableState<Boolean>
) {
    // The same trimmed name keys both the cache read and the cache write below.
    val username = adminSession.value?.admin_username.orEmpty().trim()
    // Show cached logs while the server is queried
    if (adminActivityLogs.value.isEmpty()) {
        EducatorOfflineSync.loadActivityLogs(localSyncRepository, username)?.let { adminActivityLogs.value = it }
    }
    // For example, if the cache supplied 5 logs this is false, so the refresh runs without a
    // spinner.
    isLoadingAdminActivityLogs.value = adminActivityLogs.value.isEmpty()
    try {
        // A timeout yields null, which is turned into an exception so the catch block logs it like
        // any other network error.
        val response = withTimeoutOrNull(10_000L) {
            AdminApiClient.getAdminApiService().getStudentActivityLogs()
        } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.success) {
            // Any other failure returns silently, and finally still clears the loading flag.
            if (MainActivity.isUnauthorizedStatus(activity, response.raw().code)) {
                forceAdminSessionExpiredLogout(null)
            }
            return
        }
        // Null logs from the server become an empty list, and that list also overwrites the cache.
        adminActivityLogs.value = body.logs.orEmpty()
        EducatorOfflineSync.saveActivityLogs(localSyncRepository, username, adminActivityLogs.value)
    } catch (exception: Exception) {
        Log.e("MainActivity", "Failed to refresh activity logs", exception)
    } finally {
        isLoadingAdminActivityLogs.value = false
    }
}
