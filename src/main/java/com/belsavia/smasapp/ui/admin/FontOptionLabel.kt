/*
 * Builds a row-scoped label for one font choice. It maps a font key to display text and marks the
 * selected option with the theme's primary color and bold weight, while unselected options use
 * unselectedColor() and normal weight.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

fun FontOptionLabel(font: String, selected: Boolean): @Composable RowScope.() -> Unit = {
    val label = when (font) {
      "serif" -> "Serif"
      "mono" -> "Mono"
      "casual" -> "Casual"
      else -> "Default"
    }
    val color = if (selected) MaterialTheme.colorScheme.primary else com.belsavia.smasapp.unselectedColor()
    Text(
        text = label,
        color = color,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
