package com.belsavia.smasapp

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colour and gradient set for the dashboard screen, private to this file, grouping text, accent,
 * chip, panel, top bar and button colours.
 */
internal data class DashboardVisualSpec(
    val primaryText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,
    val accent: Color,
    val accentSoft: Color,
    val chipSurface: Color,
    val chipBorder: Color,
    val panelSurface: Color,
    val panelBorder: Color,
    val topBarContainer: Color,
    val topBarAction: Color,
    val fabContainer: Color,
    val fabContent: Color,
    val pageGradient: Brush
)
