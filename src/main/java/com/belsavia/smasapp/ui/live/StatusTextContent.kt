/*
 * Shows the session's current mode, as-is, as a small bold label in the visuals' accent colour,
 * padded 10 dp horizontally and 5 dp vertically.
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

@Composable
fun StatusTextContent(state: LiveClassState, visuals: LiveVisuals) {
    Text(state.mode, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = visuals.accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
}
