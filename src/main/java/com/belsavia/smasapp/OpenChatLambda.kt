/*
 * Opens a chat with one peer by storing it as the dashboard chat target and switching to the
 * dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class OpenChatLambda(
    private val dashboardOpenChatPeerUsername: MutableState<String?>,
    private val dashboardOpenChatClassId: MutableState<String?>,
    private val dashboardOpenChatSignal: MutableState<Int>,
    private val currentScreen: MutableState<Screen>
) : ((String) -> Unit) {
    override fun invoke(peerUsername: String) {
        dashboardOpenChatPeerUsername.value = peerUsername
        dashboardOpenChatClassId.value = null
        // Bumping the counter registers a repeat open of the same peer.
        dashboardOpenChatSignal.value++
        currentScreen.value = Screen.Dashboard
    }
}
