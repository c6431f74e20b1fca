/*
 * Joins a live session once, then polls it every three seconds. Each usable response is passed to
 * onLiveStateUpdate, and polling stops once the status reads ended.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.LiveSessionStateResponse
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.delay

suspend fun sessionPollingCoroutine(
    sessionId: Int,
    context: Context,
    lastHand: MutableState<String?>,
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>,
) {
    // Exceptions are discarded here, and the join response is applied without checking success.
    runCatching { ApiClient.getService().joinLiveSession(sessionId).parseStateResponse() }
        .getOrNull()
        ?.let {
            onLiveStateUpdate(context, lastHand, state, error, it)
        }
    // Poll until the session is reported as ended
    while (true) {
        // The delay comes first, so the first poll runs 3 s after the join and each later poll 3 s
        // after the previous request finishes.
        delay(3_000)
        runCatching { ApiClient.getService().getStudentLiveSession(sessionId).parseStateResponse() }
            .getOrNull()
            ?.let {
                // A failed poll writes error only while no state has arrived yet, so an earlier
                // good state stays in place.
                if (it.success) {
                    onLiveStateUpdate(context, lastHand, state, error, it)
                } else if (state.value == null) {
                    error.value = it.message
                }
            }
        // This check runs after every pass, even a failed one.
        if (state.value?.session?.status == "ended") return
    }
}
