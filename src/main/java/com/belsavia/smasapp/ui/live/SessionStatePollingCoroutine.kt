/*
 * Fetches the live session state in a loop and writes each result into the shared Compose state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.dto.LiveSessionStateResponse

// Polls the live session state every 3 seconds until the session has ended.
class SessionStatePollingCoroutine(
    private val sessionId: Int,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            // Any exception from the request or responseBody becomes null, so a failed call just
            // waits for the next round.
            val response: LiveSessionStateResponse? = runCatching {
                responseBody(AdminApiClient.api.getLiveSessionState(sessionId))
            }.getOrNull()
            if (response != null) {
                if (response.success) {
                    applySessionState(state, error, response)
                } else if (state.value == null) {
                    error.value = response.message
                }
            }
            // Checked after every attempt, including failed ones, so an already-stored ended state
            // still stops the loop.
            if (state.value?.session?.status == "ended") {
                return
            }
            delay(3000L)
        }
    }
}
