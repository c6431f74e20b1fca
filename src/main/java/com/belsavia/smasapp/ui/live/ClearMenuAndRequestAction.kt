/*
 * Click handler that closes the open question menu and then requests the chosen target for the
 * session, passing the state and error holders along for the result.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.LiveSessionStateResponse
import model.QuestionForm

/** Closes the open menu and sends the chosen target for the session. */
class ClearMenuAndRequestAction(
    private val menuFor: MutableState<QuestionForm?>,
    private val sessionId: Int,
    private val target: QuestionForm,
    private val scope: CoroutineScope,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The menu is cleared before the request call, so it closes whatever the request's
        // outcome.
        menuFor.value = null
        launchStateRequest(scope, state, error, SessionTargetRequest(sessionId, target))
    }
}
