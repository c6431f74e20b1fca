/*
 * Click action that hands sendAttendanceCoroutine for this session and participant to
 * launchLiveRequest, together with the scope and the state and error holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState
import kotlinx.coroutines.CoroutineScope
import app.dto.LiveSessionParticipantItem

class SendAttendanceAction(private val sessionId: Int, private val person: LiveSessionParticipantItem, private val scope: CoroutineScope, private val state: MutableState<LiveClassState?>, private val error: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        launchLiveRequest(scope, state, error) { sendAttendanceCoroutine(sessionId, person) }
    }
}
