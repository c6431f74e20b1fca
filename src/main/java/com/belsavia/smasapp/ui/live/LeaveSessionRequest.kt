/*
 * Sends the leave-session call, and runCatching swallows any failure, so callers never see an
 * error.
 */
package com.belsavia.smasapp.ui.live

import com.belsavia.smasapp.network.ApiClient

class LeaveSessionRequest(
    private val sessionId: Int
) {
    suspend operator fun invoke() {
        runCatching { ApiClient.getService().leaveLiveSession(sessionId) }
    }
}
