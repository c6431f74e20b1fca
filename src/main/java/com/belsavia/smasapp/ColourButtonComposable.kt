/*
 * Draws the label of the colour-panel toggle in a row, using the accent colour while the shared
 * open panel is "colour" and muted text otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text

class ColourButtonComposable(
    private val visuals: ScheduleVisuals,
    private val openPanel: MutableState<String?>
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "🎨  Colour",
            color = if (openPanel.value == "colour") visuals.accent else visuals.mutedText
        )
    }
}
