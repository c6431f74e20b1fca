/*
 * Draws the bold "Guides" heading. It uses the palette's primary text color and the theme's
 * titleMedium style, and takes no input other than the palette.
 */
package com.belsavia.smasapp

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun GuidesLazyItem(visuals: AppPalette) {
    Text(
        text = "Guides",
        color = visuals.textPrimary,
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
}
