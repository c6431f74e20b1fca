/*
 * Suspending request that sets an announcement's pinned flag on the server and passes the updated
 * announcement to the callback.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient
import app.dto.AnnouncementItem

internal suspend fun PinAnnouncementRequest(
    announcementId: Int,
    pinned: Boolean,
    onComplete: (AnnouncementItem?) -> Unit,
) {
    try {
        val response = ApiClient.getService().pinAnnouncement(
          announcementId = announcementId,
          request = mapOf("pinned" to pinned),
        )
        // A failed response, an empty body or a thrown exception all reach the callback as null.
        val updated = if (response.isSuccessful) response.body() else null
        onComplete(updated?.announcement)
    } catch (e: Exception) {
        onComplete(null)
    }
}
