package com.belsavia.smasapp.ui.common

// Effect body: marks the announcements with the given ids as seen.
internal suspend fun submitIds(controller: AnnouncementController, ids: List<Int>) {
    // Forwards the whole list in one call; an empty list is passed through unchanged.
    controller.markSeen(ids)
}
