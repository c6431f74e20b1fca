/*
 * Draws the back-arrow icon used inside the review top bar's navigation button.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/**
 * Helper for back icon content.
 */
@Composable
internal fun BackIconContent(colors: ColorScheme) {
    // The auto-mirrored arrow flips in right-to-left layouts, and "Back" is the description read
    // by accessibility services.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = colors.onSurface)
}
