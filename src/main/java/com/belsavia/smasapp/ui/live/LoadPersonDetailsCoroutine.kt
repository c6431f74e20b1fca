package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionParticipantItem
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiResponse

/**
 * Sends the participant request for [person] in the given session.
 */
suspend fun LoadPersonDetailsCoroutine(sessionId: Int, person: LiveSessionParticipantItem): ApiResponse = AdminApiClient.getAdminApiService().callParticipantHand(sessionId, person.username)
