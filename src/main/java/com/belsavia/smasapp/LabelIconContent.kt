/*
 * Private composable that passes its label, icon, color value and palette straight through to
 * HighlightedSurface unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
private fun LabelIconContent(
    label: String,
    icon: n0.f_2,
    color: Long,
    visuals: AppPalette
) {
    HighlightedSurface(
        label = label,
        icon = icon,
        color = color,
        visuals = visuals
    )
}
