/*
 * Loads announcements for the message directory into observable state. It does nothing while the
 * directory is hidden or the username is blank.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem

class LoadDirectoryAnnouncements(
    private val username: String,
    private val announcementsLoad: MessagesHolder,
    private val clearedAnnouncementId: Int,
    private val showMessageDirectory: MutableState<Boolean>,
    private val directoryAnnouncements: MutableState<List<AnnouncementItem>>
) {
    suspend operator fun invoke() {
        if (!showMessageDirectory.value || username.isBlank()) return
        try {
            // A null result leaves the current list as it is. Any exception is caught and ignored,
            // so a failed load keeps the earlier announcements.
            announcementsLoad.fetchMessages(clearedAnnouncementId)?.let { list ->
                directoryAnnouncements.value = list.map(::copyWithFallbacks)
            }
        } catch (e: Exception) {
        }
    }
}
