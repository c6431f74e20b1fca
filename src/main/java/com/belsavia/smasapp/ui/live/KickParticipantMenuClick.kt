/*
 * Handles the kick menu item by closing the open participant menu, then sending the admin delete
 * for the target's id through launchStateRequest with the shared state and error holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.LiveSessionMessage
import app.dto.LiveSessionStateResponse
import kotlinx.coroutines.CoroutineScope

class KickParticipantMenuClick(
    private val menuFor: MutableState<LiveSessionMessage?>,
    private val sessionId: Int,
    private val target: LiveSessionMessage,
    private val scope: CoroutineScope,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>
) {
    fun onClick() {
        // The menu is cleared before the request is launched, so it closes whatever the request's
        // outcome.
        menuFor.value = null
        launchStateRequest(scope, state, error) { AdminApiClient.adminApiService.deleteLiveMessage(sessionId, target.id) }
    }
}
