/*
 * Draws a label for a selectable item in the theme's labelMedium style. The text is white when
 * selected and otherwise takes the color returned by visuals.h().
 */
package com.belsavia.smasapp

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SelectableLabelContent(selected: Boolean, visuals: AppPalette, label: String) {
    // The 16dp horizontal and 8dp vertical padding make the label 32dp wider and 16dp taller than
    // its text alone.
    androidx.compose.material3.Text(
        text = label,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (selected) Color.White else visuals.h(),
        style = MaterialTheme.typography.labelMedium
    )
}
