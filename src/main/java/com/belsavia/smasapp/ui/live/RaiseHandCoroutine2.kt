/*
 * Toggles the user's hand in a live session. It chooses raise or lower from the current flags,
 * sends that to the server and passes the outcome to applyHandResult along with the shared state
 * holders.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import app.dto.LiveSessionHandRequest
import app.dto.LiveSessionStateResponse

class RaiseHandCoroutine(
    private val sessionId: Int,
    private val raised: Boolean,
    private val called: Boolean,
    private val context: Context,
    private val lastHand: MutableState<Boolean>,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception inside this block becomes a failed response with a connection message,
        // including one from toStateResponse, so applyHandResult always runs.
        val response = runCatching {
            // The hand is lowered once it is raised or has been called on
            val action = if (!raised && !called) "raise" else "lower"
            toStateResponse(ApiClient.getApi().updateHand(sessionId, LiveSessionHandRequest(action)))
        }.getOrElse { LiveSessionStateResponse(false, "Check your connection.") }
        // Success and failure both go through applyHandResult, which receives the context and the
        // lastHand holder.
        applyHandResult(context, lastHand, state, error, response)
    }
}
