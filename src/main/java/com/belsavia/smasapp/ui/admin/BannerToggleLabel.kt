/*
 * Draws a banner's expand and collapse arrow, tinted with the given colour, choosing the icon and
 * its accessibility text from the collapsed flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class BannerToggleLabel(
    private val collapsed: Boolean,
    private val onBanner: Color,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (collapsed) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
            contentDescription = if (collapsed) "Show problems" else "Hide problems",
            tint = onBanner,
        )
    }
}
