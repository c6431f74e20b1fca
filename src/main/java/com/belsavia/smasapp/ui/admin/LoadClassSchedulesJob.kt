/*
 * Fetches calendar schedules from the admin API and writes the outcome into the given state
 * holders. On success it fills the options and the skipped count and marks scoped support. A 404
 * marks scoped scheduling as unsupported by the server. A 401 sets a session message and calls
 * onRefreshHolidays. Any other outcome sets an error message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminCalendarSchedulesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import retrofit2.Response

private class LoadClassSchedulesJob(
    private val onRefreshHolidays: Function0<Unit>,
    private val schedulesLoading: MutableState<Boolean>,
    private val schedulesError: MutableState<String?>,
    private val scheduleOptions: MutableState<List<AdminCalendarScheduleItem>>,
    private val schedulesSkippedWithoutId: MutableIntState,
    private val scopedSupported: MutableState<Boolean>,
    private val scopedUnsupportedByServer: MutableState<Boolean>
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        schedulesLoading.value = true
        schedulesError.value = null
        // Any exception from the call becomes a null response, which reaches the final else branch
        // and shows the generic error.
        val response: Response<AdminCalendarSchedulesResponse>? = runCatching {
            AdminApiClient.getAdminApiService().listCalendarSchedules()
        }.getOrNull()
        // Once the scope is no longer active this throws before any state is written, including
        // the reset of schedulesLoading.
        scope.ensureActive()
        val body = response?.body()
        if (response?.isSuccessful == true && body?.success == true) {
            val schedules = body.schedules ?: emptyList()
            scheduleOptions.value = schedules
            // A missing skippedWithoutId count is stored as 0.
            schedulesSkippedWithoutId.intValue = body.skippedWithoutId ?: 0
            scopedSupported.value = true
            scopedUnsupportedByServer.value = false
        } else if (response?.code() == 404) {
            scopedSupported.value = false
            scopedUnsupportedByServer.value = true
        } else if (response?.code() == 401) {
            schedulesError.value = "Your session has expired. Please sign in again."
            onRefreshHolidays()
        } else {
            // A blank server message such as "  " falls back to the fixed text, as does a null
            // body.
            schedulesError.value = body?.message?.takeIf { !it.isBlank() } ?: "Could not load your class schedules."
        }

        schedulesLoading.value = false
    }
}
