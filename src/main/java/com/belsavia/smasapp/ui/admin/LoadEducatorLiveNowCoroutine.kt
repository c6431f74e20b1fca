/*
 * Keeps a shared list of live educator sessions refreshed forever, and ends only when the calling
 * coroutine is cancelled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.delay

private suspend fun loadEducatorLiveNow(educatorLiveNow: MutableState<List<EducatorLiveSessionSummaryDto>?>) {
    // Polls the active sessions; a failed request keeps the previous list.
    while (true) {
        // A thrown exception, a missing body and a null sessions field all give null here.
        var item = runCatching {
            AdminApiClient.adminApiService.listActiveEducatorSessions().body()?.sessions
        }.getOrNull()
        if (item == null) {
            item = educatorLiveNow.value
        }
        educatorLiveNow.value = item
        // The wait is 30 × 1000 = 30000 ms between polls.
        delay(30L * 1000L)
    }
}
