/*
 * Holds a session id, a class id and a close callback so they can be handed to LiveSummaryScreen
 * later, at composition time, in that order.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/**
 * Thin wrapper that forwards to LiveSummaryScreen.
 */
class LiveSessionContent3(
    private val sessionId: Int,
    private val classId: String,
    private val onClose: Function0<Unit>,
) {

    @Composable
    operator fun invoke() {
        LiveSummaryScreen(sessionId, classId, onClose)
    }
}
