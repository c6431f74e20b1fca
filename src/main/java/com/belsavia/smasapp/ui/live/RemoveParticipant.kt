/*
 * Sends the admin delete for the target's id in this session and returns the raw Retrofit response
 * without checking it.
 */
package com.belsavia.smasapp.ui.live

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.LiveSessionMessage
import retrofit2.Response

class RemoveParticipant(
    private val sessionId: Int,
    private val target: LiveSessionMessage
) {
    suspend operator fun invoke(): Response<*> {
        return AdminApiClient.adminApiService.deleteLiveMessage(sessionId, target.id)
    }
}
