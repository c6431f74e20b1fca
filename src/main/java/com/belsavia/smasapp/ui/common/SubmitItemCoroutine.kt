package com.belsavia.smasapp.ui.common

import app.dto.PlatformAnnouncement
import java.util.concurrent.CancellationException

/**
 * Best-effort: dismiss [item] server-side. Failures other than cancellation are ignored.
 */
private suspend fun submitItem(store: ItemStore, item: PlatformAnnouncement) {
    try {
        store.api().dismissPlatformAnnouncement(item.id, emptyMap())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; only other failures are ignored.
        throw e
    } catch (e: Exception) {
        // ignored: dismissing is best-effort
    }
}
