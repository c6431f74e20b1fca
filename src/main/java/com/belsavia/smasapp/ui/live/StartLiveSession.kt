package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionStartRequest
import app.dto.LiveSessionStateResponse
import com.belsavia.smasapp.network.AdminApiClient
import androidx.compose.runtime.MutableState

internal suspend fun startLiveSession(
    classId: String,
    onOpenSession: (Int) -> Unit,
    title: MutableState<String>,
    meetUrl: MutableState<String>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // Any thrown failure, whether in the call or in parseStateResponse, collapses to an offline
    // response, so the code below never sees an exception.
    val response = runCatching {
        val api = AdminApiClient.getAdminApiService()
        api.createLiveSession(
            classId,
            LiveSessionStartRequest(
                title = title.value.trim(),
                externalMeetingUrl = normalizeUrl(meetUrl.value),
            ),
        ).parseStateResponse()
    }.getOrNull() ?: LiveSessionStateResponse(false, message = "You're offline. Connect to go live.")
    // Cleared on every path; StartSessionClick sets it before launching.
    busy.value = false
    // Already live is fine: open the existing room.
    val sid = response.session?.id ?: response.sessionId
    // A session id is required even on success, since there is nothing to open without one.
    if ((response.isSuccess || response.code == "LIVE_SESSION_ALREADY_LIVE") && sid != null) {
        onOpenSession(sid)
    } else {
        error.value = response.message ?: "Could not start the session."
    }
}
