/*
 * Wraps LiveSessionContent as a callable object, forwarding the session id, username and both
 * callbacks unchanged and in the same order.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

class LiveScreenContent3(
    private val sessionId: Int,
    private val myUsername: String,
    private val onOpenSummary: (Int, String?) -> kotlin.Unit,
    private val onClose: () -> kotlin.Unit
) {
    @Composable
    operator fun invoke() {
        LiveSessionContent(sessionId, myUsername, onOpenSummary, onClose)
    }
}
