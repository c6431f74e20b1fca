/*
 * Renders the label for one post font family option and highlights it when it is selected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// Button content showing the display name of a post font family option.
@Composable
private fun RowScope.FontFamilyOptionLabel(
    font: String,
    selected: Boolean,
) {
    // Maps the font key to its display name; any key not listed here shows as Default.
    val label: String = when (font) {
        "serif" -> "Serif"
        "mono" -> "Mono"
        "casual" -> "Casual"
        else -> "Default"
    }

    // Selected options use the theme's primary color, and all others use the admin ink color.
    val color: Color
    if (selected) {
        color = MaterialTheme.colorScheme.primary
    } else {
        color = adminThemeInk()
    }

    Text(
        text = label,
        color = color,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
