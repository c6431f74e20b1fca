package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.LiveSessionListItem
import kotlinx.coroutines.delay

/**
 * Polls the active sessions every 10 seconds and stores them in [sessions].
 */
suspend fun SessionsLoader(sessions: MutableState<List<LiveSessionListItem>?>) {
    // Runs until the calling coroutine is cancelled; delay is where cancellation takes effect.
    while (true) {
        // Any thrown error, including cancellation raised inside the call, becomes null here.
        val remote = try {
            ApiClient.getService().listActiveStudentSessions().body()?.sessions
        } catch (e: Throwable) {
            null
        }
        // On failure or an empty reply, keep the prior list.
        sessions.value = remote ?: sessions.value ?: emptyList()
        // Waits 10 seconds between polls, counted after each request finishes.
        delay(10_000L)
    }
}
