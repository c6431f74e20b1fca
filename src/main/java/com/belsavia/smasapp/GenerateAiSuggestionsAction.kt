/*
 * A callable that resets the dashboard's open-chat request: the signal goes back to zero, and the
 * peer username and class id become null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class GenerateAiSuggestionsAction(
    private val dashboardOpenChatSignal: MutableState<Int>,
    private val dashboardOpenChatPeerUsername: MutableState<String?>,
    private val dashboardOpenChatClassId: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        dashboardOpenChatSignal.value = 0
        dashboardOpenChatPeerUsername.value = null
        dashboardOpenChatClassId.value = null
    }
}
