package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

    // Reloads the selected class group thread right away, then every 4 seconds while the screen is visible.
    suspend fun ClassGroupAutoRefresh(
        onLoadClassGroupThread: (String) -> Unit,
        isScreenVisible: () -> Boolean,
        selectedClassGroupId: MutableState<String?>,
    ) {
        // With no group selected this returns at once and never polls; the id is read once, so
        // later selection changes do not reach this loop.
        val sid = selectedClassGroupId.value ?: return
        // The first load runs even when the screen is not visible.
        onLoadClassGroupThread(sid)
        delay(4000)
        // Never ends on its own; only cancelling the calling coroutine stops the polling.
        while (true) {
            if (isScreenVisible()) {
                onLoadClassGroupThread(sid)
            }
            delay(4000)
        }
    }
