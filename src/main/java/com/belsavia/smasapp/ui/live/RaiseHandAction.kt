/*
 * A click handler for the raise-hand button that launches a coroutine in the given scope, calls
 * the raise-hand endpoint and applies the returned session state. On success it also posts or
 * clears a local prompt through HandRaisePrompter. raised and called are fixed when the action is
 * built, so a new instance is needed when they change. lastHand keeps the id from postRaised so
 * that a later clear can target the same prompt.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.LiveSessionStateResponse
import app.dto.RaiseHandRequest
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RaiseHandAction(
    private val scope: CoroutineScope,
    private val sessionId: Int,
    private val raised: Boolean,
    private val called: Boolean,
    private val context: Context,
    private val lastHand: MutableState<Int?>,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>   ,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Clears the old error first, so a message from an earlier attempt is not left beside
            // the new result.
            error.value = null
            val response = try {
                val r = AdminApiClient.getAdminApiService().raiseHand(sessionId, RaiseHandRequest())
                if (r.success) {
                    // If the hand was down, a successful call posts a prompt and stores its id. If
                    // it was up and not yet called, the stored prompt is cleared and the id
                    // dropped. If it was up and called, the prompt is left alone.
                    if (!raised) {
                        lastHand.value = HandRaisePrompter.postRaised(context)
                    } else if (!called) {
                        HandRaisePrompter.clear(context, lastHand.value)
                        lastHand.value = null
                    }
                }
                // The reply is parsed even when success is false, so the server's failure still
                // reaches applyStateResult.
                parseStateResponse(r)
            } catch (t: Throwable) {
                // Any thrown failure becomes a failed result, so applyStateResult still runs.
                ResultUtils.fail(t)
            }
            applyStateResult(state, error, response)
        }
    }
}
