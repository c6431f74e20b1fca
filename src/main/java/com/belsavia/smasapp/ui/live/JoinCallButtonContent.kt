/*
 * Draws the inside of a join-call button: an 18 dp call icon, a 6 dp gap and a one-line label,
 * laid out left to right by the caller's Row, which is why the function extends RowScope.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.encoders.VoiceCallIcons

object JoinCallButtonContent {
    @Composable
    fun RowScope.JoinCallButtonContent() {
        // The icon has no content description, so screen readers announce only the label.
        Icon(
            imageVector = VoiceCallIcons.voiceCallIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text("Join voice/video", maxLines = 1)
    }
}
