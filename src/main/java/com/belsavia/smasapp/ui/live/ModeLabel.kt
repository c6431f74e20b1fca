/*
 * Shows the mode string as a bold label in the accent colour of the given LiveVisuals, with
 * labelMedium typography.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ModeLabel(
    private val mode: String,
    private val visuals: LiveVisuals
) {
    @Composable
    operator fun invoke() {
        // Padding of 12 dp horizontal and 6 dp vertical surrounds the text, so the label keeps
        // some space around it when a caller places it in a container.
        Text(
            text = mode,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = visuals.accent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
