package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

/**
 * Thin entry point forwarding to StudentLiveSessionScreen.
 */
@Composable
fun LiveSessionContentFrame(sessionId: Int, myUsername: String, onClose: () -> Unit) {
    StudentLiveSessionScreen(sessionId, myUsername, onClose)
}
