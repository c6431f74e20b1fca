/*
 * Sends one chat line for a live session and applies the class state the server returns. It first
 * waits on the educator terms check, and if that is refused it only clears the sending flag.
 * SendTextAction sets sending to true before launching this, and both branches reset it.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionStateResponse
import app.dto.LiveSessionTextRequest
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.common.TermsConsent
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a chat line once the educator terms are accepted and applies the returned class state.
 */
suspend fun CoroutineScope.SendChatMessageCoroutine(
    sending: MutableState<Boolean>,
    sessionId: Int,
    text: String,
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>) {
    val accepted = TermsConsent.ensureAccepted("educator")
    if (!accepted) {
        sending.value = false
    } else {
        // runCatching turns any exception, such as a network error, into a failure that is
        // replaced by a fixed "Not sent. Check your connection." result instead of being thrown.
        val result = runCatching {
            val r = AdminApiClient.getAdminApiService().sendLiveSessionMessage(sessionId, LiveSessionTextRequest(text))
            parseStateResponse(r)
        }
        val response = if (result.isFailure) LiveSessionStateResponse(success = false, message = "Not sent. Check your connection.") else result.getOrThrow()
        // sending is reset before the state is applied, on success and on failure alike.
        sending.value = false
        applyStateResult(state, error, response)
    }
}
