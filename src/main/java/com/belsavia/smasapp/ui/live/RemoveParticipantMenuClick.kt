/*
 * Handles the remove menu item by clearing the open participant menu and then launching the admin
 * delete for the target's id through launchStateRequest with the shared state and error holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.LiveSessionMessage
import app.dto.LiveSessionStateResponse
import kotlinx.coroutines.CoroutineScope

class RemoveParticipantMenuClick(
    private val menuFor: MutableState<LiveSessionMessage?>,
    private val sessionId: Int,
    private val target: LiveSessionMessage,
    private val scope: CoroutineScope,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>
) {
    fun onClick() {
        // Clearing the menu comes first, so it closes even if the request later fails.
        menuFor.value = null
        launchStateRequest(scope, state, error) { AdminApiClient.adminApiService.deleteLiveMessage(sessionId, target.id) }
    }
}
