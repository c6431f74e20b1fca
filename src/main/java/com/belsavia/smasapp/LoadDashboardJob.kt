/*
 * Refreshes only the live-class part of the dashboard. It fetches the live status, swaps it into
 * the current dashboard state and, when the activity judges the session active, keeps a snapshot
 * in state and saves it for the logged-in user. Any exception is printed and swallowed, so
 * whatever state was already written before the failing step stays as it is.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.DashboardResponse
import app.dto.StudentData

suspend fun LoadDashboardJob(
    activity: MainActivity,
    dashboardData: MutableState<DashboardResponse?>,
    savedLiveSessionSnapshot: MutableState<LiveClassState?>,
    loggedInStudent: MutableState<StudentData?>
){
    try {
        val liveStatusJobResult = ApiClient.api().loadLiveStatusCall()
        // A response that is not successful is ignored, and every state keeps its previous value.
        if (liveStatusJobResult.isSuccessful) {
            val liveResp = liveStatusJobResult.body()
            val currentDashboard = dashboardData.value
            // The dashboard must already be loaded: with a null dashboard the fresh live data is
            // dropped, and no snapshot is saved either.
            if (liveResp != null && liveResp.success && currentDashboard != null) {
                val freshLive = liveResp.live_class
                // copy replaces only liveClass and keeps the rest of the dashboard that was loaded
                // earlier.
                dashboardData.value = currentDashboard.copy(
                    liveClass = freshLive
                )
                // The mode is reformatted through formatSessionMode, and sessionLastUpdated comes
                // from the device clock at this moment, not from the server.
                val freshSnapshot = LiveClassState(
                    isLive             = freshLive.isLive,
                    sessionTitle       = freshLive.sessionTitle,
                    presenter          = freshLive.presenter,
                    description        = freshLive.description,
                    mode               = formatSessionMode(freshLive.mode),
                    pdfPage            = freshLive.pdfPage,
                    pdfTotalPages      = freshLive.pdfTotalPages,
                    pdfPageImageUrl    = freshLive.pdfPageImageUrl,
                    viewerCount        = freshLive.viewerCount,
                    snapshotUrl        = freshLive.snapshotUrl,
                    isFollowTeacher    = freshLive.isFollowTeacher,
                    whiteboardPage     = freshLive.whiteboardPage,
                    snapshotLabel      = freshLive.snapshotLabel,
                    sessionLastUpdated = System.currentTimeMillis()
                )
                // The snapshot is kept only when isSessionActive accepts it; otherwise the
                // previously saved snapshot stays in place.
                if (activity.isSessionActive(freshSnapshot)) {
                    val savedSnap = freshSnapshot.toSavedSnapshot()
                    savedLiveSessionSnapshot.value = savedSnap
                    // A null or blank username becomes an empty name, which skips the persistent
                    // save while the in-memory snapshot is still updated.
                    val username = loggedInStudent.value?.username?.takeIf { it.isNotBlank() } ?: ""
                    if (username.isNotBlank()) activity.saveLiveSessionSnapshot(username, savedSnap)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
