/*
 * Suspending call that updates the given educator live session on the admin API. It sends the
 * link's value after normalizeMeetUrl, read when invoked rather than when built.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.State
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.LiveSessionUpdateRequest

class StartSessionCoroutine(
    private val sessionId: Int,
    private val link: State<String>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        AdminApiClient.adminApiService.updateEducatorLiveSession(
            sessionId = sessionId,
            body = LiveSessionUpdateRequest(
                meetUrl = normalizeMeetUrl(link.value)
            )
        )
}
