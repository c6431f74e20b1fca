/*
 * Sends the student's practice notification on/off choice to the server through the ApiClient
 * service. Any Exception from the service lookup or the request is swallowed, so the caller never
 * sees it.
 */
package com.belsavia.smasapp

import app.dto.StudentPracticeNotificationPreferenceUpdateRequest
import com.belsavia.smasapp.network.ApiClient

internal suspend fun setEnabledFlagCoroutine(
    enabled: kotlin.Boolean,
) {
    try {
        val service = ApiClient.getService()
        val request = StudentPracticeNotificationPreferenceUpdateRequest(enabled)
        service.updateNotificationPreferences(request)
    } catch (e: Exception) {
        // Failures are ignored.
    }
}
