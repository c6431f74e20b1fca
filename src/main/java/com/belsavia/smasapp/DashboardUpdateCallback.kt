/*
 * Applies a live class update to two pieces of state: a saved offline snapshot of the session and
 * the dashboard data on screen. Each update first builds a LiveClassState from the update. If the
 * activity judges that session active, the copyAsOffline copy is stored both in memory and through
 * the activity under the username. Only after that is the loaded dashboard response copied with
 * the new live class fields. When no dashboard is loaded yet, it stays null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.DashboardResponse
import com.belsavia.smasapp.data.model.LiveClassUpdate

internal class DashboardUpdateCallback(
    private val activity: MainActivity,
    private val username: String,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val savedLiveSessionSnapshot: MutableState<LiveClassState?>,
) : (LiveClassUpdate) -> Unit {
    override fun invoke(update: LiveClassUpdate) {
        val current = dashboardData.value
        // The update has no whiteboard page, so it comes from the current dashboard, and it is 1
        // when none is loaded.
        val syncedLive = LiveClassState(
            isLive = update.isLive,
            sessionTitle = update.sessionTitle,
            presenter = update.presenter,
            mode = formatSessionMode(update.mode),
            pdfPage = update.pdfPage,
            pdfTotalPages = update.pdfTotalPages,
            pdfPageImageUrl = update.pdfPageImageUrl,
            viewerCount = update.viewerCount,
            snapshotUrl = update.snapshotUrl,
            whiteboardPage = current?.live_class?.whiteboard_page ?: 1,
            observedAtMillis = System.currentTimeMillis(),
        )
        // The snapshot is stored only while the session counts as active.
        if (activity.isSessionActive(syncedLive)) {
            val frozen = syncedLive.copyAsOffline()
            savedLiveSessionSnapshot.value = frozen
            activity.saveLiveSessionSnapshot(username, frozen)
        }
        if (current != null) {
            dashboardData.value = current.copy(
                live_class = current.live_class.copy(
                    is_live = update.isLive,
                    session_title = update.sessionTitle,
                    presenter = update.presenter,
                    mode = update.mode,
                    pdf_page = update.pdfPage,
                    pdf_total_pages = update.pdfTotalPages,
                    pdf_page_image_url = update.pdfPageImageUrl,
                    viewer_count = update.viewerCount,
                    snapshot_url = update.snapshotUrl,
                ),
            )
        }
    }
}
