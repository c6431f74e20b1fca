/*
 * Pins or unpins a student announcement through the API client inside the given coroutine scope,
 * then hands the updated announcement, or null, to the caller's callback.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem
import com.belsavia.smasapp.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardPinAnnouncement(
    private val coroutineScope: CoroutineScope
) {
    operator fun invoke(announcementId: Int, pinned: Boolean, onComplete: (AnnouncementItem?) -> Unit) {
        coroutineScope.launch {
            try {
                val response = RetrofitClient.getInstance().pinStudentAnnouncement(
                    announcementId,
                    mapOf("pinned" to pinned)
                )
                // A non-2xx response, an empty body or a body without an announcement all yield
                // null.
                onComplete(response.takeIf { it.isSuccessful }?.body()?.announcement)
            } catch (_: Exception) {
                // Thrown failures, network errors included, are reported as null rather than
                // propagated.
                onComplete(null)
            }
        }
    }
}
