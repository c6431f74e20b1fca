/*
 * The chat box's send callback. It sets sending to true at once, before the coroutine starts, and
 * then launches SendChatMessageCoroutine in the given scope, which clears the flag again on every
 * path.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionStateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendTextAction(
    private val scope: CoroutineScope,
    private val sending: MutableState<Boolean>,
    private val sessionId: Int,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        sending.value = true
        scope.launch {
            SendChatMessageCoroutine(sending, sessionId, text, state, error)
        }
    }
}
