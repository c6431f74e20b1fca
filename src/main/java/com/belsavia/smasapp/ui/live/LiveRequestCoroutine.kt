package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState
import app.dto.LiveSessionStateResponse
import retrofit2.Response

/**
 * Runs one live-session request and publishes its outcome through applyStateResult into the
 * given state and error holders.
 */
suspend fun liveRequestCoroutine(call: suspend () -> Response<*>, state: MutableState<LiveClassState?>, error: MutableState<String?>) {
    // Any throw from the call or from parsing, including a network failure, becomes a failed
    // response with an offline message instead of escaping.
    val response = runCatching { parseStateResponse(call()) }
        .getOrElse { LiveSessionStateResponse(success = false, message = "You're offline. Reconnect and try again.") }
    applyStateResult(state, error, response)
}
