package com.belsavia.smasapp.ui.common

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.PlatformAnnouncement
import model.PlatformAnnouncementDismissRequest
import model.PlatformAnnouncementMarkSeenRequest
import app.dto.PlatformAnnouncementsResponse
import com.belsavia.smasapp.network.SmasApiService
import retrofit2.Response
import java.util.concurrent.CancellationException

/** Minimum time between two feed refreshes. */
private const val MIN_REFRESH_INTERVAL_MS = 2 * 60 * 1000L

/**
 * Holds the in-memory state of the announcement feed and launches
 * the side-effects that hit the network (refresh, mark-seen, dismiss) on [scope].
 */
class ItemStore(
    private val api: () -> SmasApiService,
    private val scope: CoroutineScope,
) {

    var items: List<PlatformAnnouncement> by mutableStateOf(emptyList())
    private var loading = false
    private var lastLoadedAt = 0L
    private val reportedSeen = mutableSetOf<Int>()
    private val dismissedHere = mutableSetOf<Int>()

    /** Items whose priority is not "critical". */
    fun getNonCriticalItems(): List<PlatformAnnouncement> =
        items.filter { it.priority != "critical" }

    /** Fires a fresh fetch if nothing was loaded yet or at least [MIN_REFRESH_INTERVAL_MS] has
     *  elapsed since the last successful load. No-op while a refresh is already in flight. */
    fun refreshIfStale() {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or extend the
        // interval.
        val now = SystemClock.elapsedRealtime()
        if (loading) return
        // Zero means nothing has loaded yet. After a success, a fetch sooner than two minutes
        // later is skipped.
        if (lastLoadedAt != 0L && now - lastLoadedAt < MIN_REFRESH_INTERVAL_MS) return
        // Set before launch so repeated calls made before the coroutine runs do not start a second
        // fetch.
        loading = true
        scope.launch {
            try {
                val response: Response<PlatformAnnouncementsResponse> =
                    api().getCurrentPlatformAnnouncement()
                val payload = response.body()
                if (response.isSuccessful && payload != null && payload.success) {
                    // Drops items with a non-positive id or a blank title, and items dismissed
                    // here, so a stale server copy cannot bring back a dismissed item. At most 5
                    // are kept.
                    val fresh = payload.announcements
                        .orEmpty()
                        .filter { it.id > 0 && !it.title.isBlank() && it.id !in dismissedHere }
                        .take(5)
                    items = fresh
                    // Only a successful response resets the timer, so after a failure the next
                    // call fetches again.
                    lastLoadedAt = SystemClock.elapsedRealtime()
                }
            } catch (exception: CancellationException) {
                // Rethrown so cancelling the scope is not swallowed by the catch below.
                throw exception
            } catch (_: Exception) {
                /* Failures are ignored; the current items stay. */
            } finally {
                loading = false
            }
        }
    }

    /** Tells the backend we have seen a batch of items, skipping ids already reported. */
    fun markSeen(ids: List<Int>) {
        // Ids are recorded before the request and never removed, so a failed report is not
        // retried.
        val newIds = ids.filter { it !in reportedSeen }
        if (newIds.isEmpty()) return
        reportedSeen += newIds
        scope.launch {
            try {
                api().markPlatformAnnouncementsSeen(
                    PlatformAnnouncementMarkSeenRequest(
                        platformAnnouncementIds = newIds,
                        devicePlatform = "android",
                    )
                )
            } catch (_: Exception) {
                // Failures are ignored.
            }
        }
    }

    /** Optimistically remove an item from local state and report the dismissal to the backend. */
    fun dismiss(item: PlatformAnnouncement) {
        // Recorded before the list is filtered so later refreshes keep excluding this id even if
        // the request fails.
        dismissedHere += item.id
        items = items.filter { it.id != item.id }
        scope.launch {
            runCatching {
                api().dismissPlatformAnnouncement(
                    PlatformAnnouncementDismissRequest(platformAnnouncementId = item.id)
                )
            }
        }
    }
}
