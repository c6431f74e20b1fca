/*
 * Shows the class title, falling back to "Live Classroom" when it is blank, above a muted one-line
 * status message.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.LiveClassState

@Composable
internal fun ConnectionStatusContent(
    state: LiveClassState,
    sessionEnded: Boolean,
    connectionState: ConnectionState,
    visuals: LiveVisuals,
) {
    Column {
        Text(state.title.ifBlank { "Live Classroom" }, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(
            if (sessionEnded) "Last live session has ended" else when (connectionState) {
                ConnectionState.Connected -> if (state.isLive) "Connected to the live classroom" else "Standby classroom view"
                ConnectionState.Quiet -> "Waiting for the next classroom update"
                ConnectionState.Stale -> "Connection may be stale"
            },
            color = visuals.textMuted,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
