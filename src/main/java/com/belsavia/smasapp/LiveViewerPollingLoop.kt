/*
 * Polls live class status every 4 seconds while the live viewer screen is shown, and reports
 * viewer presence on entry. Each pass refreshes status first. It then reads the session mode from
 * dashboardData and either loads the whiteboard page or clears the strokes and shapes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.DashboardResponse
import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LiveViewerPollingLoop(
    private val setLiveViewerPresence: suspend (Boolean) -> Unit,
    private val refreshLiveStatus: suspend () -> Unit,
    private val refreshWhiteboardState: suspend (Int) -> Unit,
    private val currentScreen: MutableState<Screen>,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val whiteboardStrokes: MutableState<List<StrokeData>>,
    private val whiteboardShapes: MutableState<List<ShapeData>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On any other screen, report absence and skip polling entirely.
        if (currentScreen.value != Screen.LiveViewer) {
            setLiveViewerPresence(false)
            return
        }

        setLiveViewerPresence(true)
        // Cancellation or navigating away ends the loop at the next check.
        while (scope.isActive && currentScreen.value == Screen.LiveViewer) {
            refreshLiveStatus()
            val mode = dashboardData.value?.live_class?.mode
            if (formatSessionMode(mode) == "Whiteboard") {
                // Page falls back to 1 when the dashboard, live class or page is null.
                refreshWhiteboardState(
                    dashboardData.value?.live_class?.whiteboard_page ?: 1
                )
            } else {
                whiteboardStrokes.value = emptyList()
                whiteboardShapes.value = emptyList()
            }
            delay(4_000)
        }
    }
}
