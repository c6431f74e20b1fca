package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/**
 * Thin wrapper that forwards to SessionSummaryPanel; note its argument order differs from the
 * constructor's.
 */
class LiveSessionContent3(
    private val sessionId: Int,
    private val classId: String,
    private val onClose: Function0<Unit>,
) {

    @Composable
    operator fun invoke() {
        SessionSummaryPanel(sessionId, onClose, classId)
    }
}
