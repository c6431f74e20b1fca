package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/**
 * Thin entry point forwarding to LiveControls; note the argument order differs from this
 * signature.
 */
@Composable
fun LiveSessionContentFrame(sessionId: Int, myUsername: String, onClose: () -> Unit) {
    LiveControls(sessionId, onClose, myUsername)
}
