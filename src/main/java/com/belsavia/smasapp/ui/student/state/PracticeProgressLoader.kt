/*
 * Fetches the student's practice engagement and returns it only when the HTTP call succeeds and
 * the payload reports success.
 */
package com.belsavia.smasapp.ui.student.state

import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentPracticeEngagementResponse

suspend fun loadPracticeProgress(): StudentPracticeEngagementResponse {
    val response = ApiClient.getService().getStudentPracticeEngagement()
    val payload = response.body()
    if (!response.isSuccessful || payload == null || !payload.success) {
        // Every failure becomes one exception type carrying the server's message, or a default
        // when that message is missing or blank.
        throw IllegalStateException(payload?.message?.takeIf { it.isNotBlank() } ?: "Could not load practice progress.")
    }
    return payload
}
