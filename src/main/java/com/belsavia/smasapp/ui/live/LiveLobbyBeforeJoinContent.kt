/*
 * Renders the pre-join lobby card for a live class as a bordered, padded column holding a heading,
 * a fixed explanation and one status line chosen from the session state. The caller supplies the
 * colour set, the live-class state and a separate ended flag, and calls Content from a composable
 * scope.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.LiveClassState

private class LiveLobbyBeforeJoinContent(
    private val visuals: LiveVisuals,
    private val state: LiveClassState,
    private val sessionEnded: Boolean
) {
    @Composable
    fun Content() {
        // Border comes before padding in the chain, so the 18dp inset sits inside the rounded
        // outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, visuals.border, RoundedCornerShape(22.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("Before You Join", color = visuals.text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(
                "The mobile viewer is designed for a focused, synced classroom experience. Use Join to enter the live stage, then open details only when needed.",
                color = visuals.textMuted,
                style = MaterialTheme.typography.bodySmall,
            )
            // The branches are checked in order, so a live state wins even when sessionEnded is
            // also true. The waiting text appears only when neither holds.
            Text(
                when {
                    state.isLive -> "If the teacher changes pages or switches mode, your viewer will update automatically."
                    sessionEnded -> "The broadcast has finished, but the app can still show the last known session identity and stage shell."
                    else -> "You can refresh this preview anytime while waiting for the instructor to start broadcasting."
                },
                color = visuals.textSoft,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
