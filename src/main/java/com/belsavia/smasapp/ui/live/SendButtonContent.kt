package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.encoders.SendIcons

object SendButtonContent {
    @Composable
    fun SendButton() {
        // Carries its own content description because the icon is the only content of the send
        // button.
        Icon(SendIcons.send(), contentDescription = "Send", tint = LiveAccent)
    }
}
