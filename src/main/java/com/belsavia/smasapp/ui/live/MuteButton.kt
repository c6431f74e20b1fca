/*
 * Renders the mute toggle label, which is "Unmute " when muted is true and "Mute " otherwise,
 * followed by the target's sender name.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.dto.LiveSessionMessage

class MuteButton(
    private val muted: Boolean,
    private val target: LiveSessionMessage
) {
    @Composable
    operator fun invoke() {
        Text((if (muted) "Unmute " else "Mute ") + target.senderName)
    }
}
