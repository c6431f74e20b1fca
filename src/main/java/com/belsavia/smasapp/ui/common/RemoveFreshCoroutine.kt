package com.belsavia.smasapp.ui.common

import app.dto.PlatformAnnouncementSeenRequest
import java.util.concurrent.CancellationException

/**
 * Records [fresh] as seen on the server. If the request fails or is unsuccessful,
 * the IDs are removed from the store's local seen set again.
 */
private suspend fun removeFresh(store: ItemStore, fresh: List<Int>) {
    val ok = try {
        store.api().markPlatformAnnouncementSeen(PlatformAnnouncementSeenRequest(fresh)).isSuccessful
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
    // On failure these IDs leave the local seen set, so they count as unseen again and can be sent
    // later.
    if (!ok) store.reportedSeen.removeAll(fresh.toSet())
}
