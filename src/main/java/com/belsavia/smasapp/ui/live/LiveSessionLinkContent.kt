/*
 * Renders the submit button for a session link. The button stays disabled until MeetLinkParser can
 * extract a meet code from the current link text. Its click runs a SessionStartAction built from
 * the same editing and link states, session id, scope, and state and error holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.avatar.MeetLinkParser
import androidx.compose.material3.Button

class LiveSessionLinkContent(
    private val linkState: MutableState<String>,
    private val editingLinkState: MutableState<Boolean>,
    private val sessionId: Int,
    private val scope: CoroutineScope,
    private val stateState: MutableState<LiveTtsState>,
    private val errorState: MutableState<String?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The link state is read on every invocation, so the enabled check follows the latest
        // trimmed link text.
        val canSubmit = MeetLinkParser.extractMeetCode(linkState.value) != null
        Button(onClick = SessionStartAction(editingLinkState, sessionId, linkState, scope, stateState, errorState), enabled = canSubmit, content = LiveComposableSingletons.lambda_16)
    }
}
