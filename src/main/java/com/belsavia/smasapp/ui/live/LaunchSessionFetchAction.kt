/*
 * Function object that, when invoked, starts launchStateRequest with the given scope, state and
 * error holders and a SessionFetchContinuation, which asks the API to lower this participant's
 * hand.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionParticipantItem
import app.dto.LiveSessionStateResponse
import kotlinx.coroutines.CoroutineScope

class LaunchSessionFetchAction(
    private val sessionId: Int,
    private val person: LiveSessionParticipantItem,
    private val scope: CoroutineScope,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        launchStateRequest(scope, state, error, SessionFetchContinuation(sessionId, person))
    }
}
