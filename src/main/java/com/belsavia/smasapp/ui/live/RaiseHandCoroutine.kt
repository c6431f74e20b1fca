/*
 * Asks the admin API to pin the target message in the given session and returns that call's
 * result.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionMessage
import com.belsavia.smasapp.network.AdminApiClient

suspend fun raiseHandCoroutine(
    sessionId: Int,
    target: LiveSessionMessage,
) = AdminApiClient.getAdminApiService().pinLiveMessage(sessionId, target.id)
