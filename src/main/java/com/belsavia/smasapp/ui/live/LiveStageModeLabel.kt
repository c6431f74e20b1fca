/*
 * Draws the stage's current mode as a small bold label in the accent colour, showing state.mode
 * exactly as stored, with no mapping or formatting.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.LiveClassState

private class LiveStageModeLabel(
    private val state: LiveClassState,
    private val visuals: LiveVisuals
) {
    @Composable
    fun Content() {
        // The padding is on the text itself, giving the label 10dp by 5dp of room.
        Text(
            state.mode,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = visuals.accent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
