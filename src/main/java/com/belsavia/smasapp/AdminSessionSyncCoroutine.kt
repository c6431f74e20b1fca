/*
 * Refreshes the admin's calendar holidays in shared state. When the state is empty, it is first
 * filled from the local cache, keyed by the trimmed admin username. The server is then asked with
 * a 10-second limit. A successful reply with a true success flag replaces both state and cache. An
 * unauthorized status triggers the session-expired logout with null. Timeouts and all other
 * exceptions are absorbed, leaving any cached list in place.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.app.dto.AdminCalendarHoliday
import app.dto.AdminSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException

private suspend fun adminSessionSync(
    localSyncRepository: LocalCacheStore,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: Function1<String?, Unit>,
    adminSession: MutableState<AdminSession?>,
    adminCalendarHolidays: MutableState<List<AdminCalendarHoliday>>
) {
    val username = adminSession.value?.adminUsername?.trim().orEmpty()
    // The cache is read only when nothing is shown yet, so an existing list is never overwritten
    // by cached data.
    if (adminCalendarHolidays.value.isEmpty()) {
        EducatorOfflineSync.loadCalendarHolidays(localSyncRepository, username)?.let {
            adminCalendarHolidays.value = it
        }
    }
    try {
        // withTimeoutOrNull yields null after 10,000 ms; the elvis turns that into an exception,
        // which the empty catch absorbs.
        val response = withTimeoutOrNull(10_000) {
            AdminApiClient.adminApiService.getAdminCalendarHolidays()
        } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
        val body = response.body()
        if (response.isSuccessful && body?.success == true) {
            adminCalendarHolidays.value = body.holidays.orEmpty()
            EducatorOfflineSync.saveCalendarHolidays(
                localSyncRepository = localSyncRepository,
                username = username,
                holidays = body.holidays.orEmpty()
            )
        } else if (activity.isUnauthorizedStatus(response.code())) {
            forceAdminSessionExpiredLogout(null)
        }
    } catch (_: Exception) {
    }
}
