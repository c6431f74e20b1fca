package com.belsavia.smasapp.ui.live

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.LiveSessionStateResponse
import model.QuestionForm
import retrofit2.Response

/** Sends the chosen target of a live session to the server. */
class SessionTargetRequest(
    private val sessionId: Int,
    private val target: QuestionForm
) : suspend () -> Response<LiveSessionStateResponse> {
    /**
     * Only the target's id is sent. The raw Response is returned, so callers must check success
     * themselves.
     */
    override suspend fun invoke(): Response<LiveSessionStateResponse> =
        AdminApiClient.getApi().setSessionTarget(sessionId, target.getId())
}
