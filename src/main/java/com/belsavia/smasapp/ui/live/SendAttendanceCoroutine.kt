/*
 * Sends the participant's username for the session through the API service's
 * sendStudentLiveMessage call.
 */
package com.belsavia.smasapp.ui.live

import com.belsavia.smasapp.network.ApiServiceProvider
import app.dto.LiveSessionParticipantItem

suspend fun sendAttendanceCoroutine(sessionId: Int, person: LiveSessionParticipantItem) =
    ApiServiceProvider.get().sendStudentLiveMessage(sessionId, person.username)
