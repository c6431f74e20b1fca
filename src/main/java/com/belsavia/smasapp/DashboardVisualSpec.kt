package com.belsavia.smasapp

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colour and gradient set for the dashboard screen, grouping text, accent,
 * chip, panel, top bar and button colours.
 */
data class DashboardVisualSpec(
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

/** The names the dashboard's parts use for [DashboardVisualSpec], passed as `visuals`. */
typealias AppPalette = DashboardVisualSpec
typealias ScheduleVisuals = DashboardVisualSpec

// The other names the parts read its colours by.
val DashboardVisualSpec.textPrimary: Color get() = primaryText
val DashboardVisualSpec.textSecondary: Color get() = secondaryText
val DashboardVisualSpec.textMuted: Color get() = tertiaryText
val DashboardVisualSpec.accentColor: Color get() = accent
val DashboardVisualSpec.surface: Color get() = panelSurface
val DashboardVisualSpec.border: Color get() = panelBorder
