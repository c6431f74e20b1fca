package com.belsavia.smasapp.ui.live

import retrofit2.Response
import app.dto.LiveSessionParticipantItem
import app.dto.LiveSessionStateResponse
import com.belsavia.smasapp.network.AdminApiClient

/**
 * A suspend function object so it can be handed to launchStateRequest; each invocation lowers this
 * participant's hand and returns the fresh session state.
 */
class SessionFetchContinuation(
    private val sessionId: Int,
    private val person: LiveSessionParticipantItem,
) : suspend () -> Response<LiveSessionStateResponse> {
    override suspend fun invoke(): Response<LiveSessionStateResponse> =
        AdminApiClient.adminApiService.lowerParticipantHand(sessionId, person.username)
}
