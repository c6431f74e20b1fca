/*
 * Holds the dashboard's colours and page gradient in one immutable data class and exposes it under
 * several type names and many property names, so parts written against different names all read
 * the same values. Every alias property is an extension getter that forwards to one constructor
 * field and holds no state of its own. A changed spec, for instance one made with copy(), is seen
 * through every alias at once. Several aliases share one source: primaryText alone backs ten of
 * them.
 */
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
/**
 * Same type as AppPalette, since a typealias adds no new type, so a spec built under one name
 * passes anywhere the other is expected.
 */
typealias ScheduleVisuals = DashboardVisualSpec

// The other names the parts read its colours by.
val DashboardVisualSpec.textPrimary: Color get() = primaryText
/**
 * If a constructor field with one of these names is ever added, Kotlin resolves the member first
 * and silently shadows the extension, so callers could then get a different colour than the alias
 * would give.
 */
val DashboardVisualSpec.textSecondary: Color get() = secondaryText
val DashboardVisualSpec.textMuted: Color get() = tertiaryText
val DashboardVisualSpec.accentColor: Color get() = accent
val DashboardVisualSpec.surface: Color get() = panelSurface
val DashboardVisualSpec.border: Color get() = panelBorder
val DashboardVisualSpec.textColor: Color get() = primaryText
val DashboardVisualSpec.primaryTextColor: Color get() = primaryText
val DashboardVisualSpec.titleColor: Color get() = primaryText
val DashboardVisualSpec.titleText: Color get() = primaryText
val DashboardVisualSpec.headerTextColor: Color get() = primaryText
/**
 * onSurface and onBackground read primaryText, not a colour derived from panelSurface or the
 * gradient.
 */
val DashboardVisualSpec.onSurface: Color get() = primaryText
val DashboardVisualSpec.onBackground: Color get() = primaryText
val DashboardVisualSpec.contentColor: Color get() = primaryText
val DashboardVisualSpec.secondaryTextColor: Color get() = secondaryText
val DashboardVisualSpec.subtextColor: Color get() = secondaryText
val DashboardVisualSpec.subtitleColor: Color get() = secondaryText
val DashboardVisualSpec.bodyColor: Color get() = secondaryText
val DashboardVisualSpec.mutedText: Color get() = tertiaryText
val DashboardVisualSpec.mutedTextColor: Color get() = tertiaryText
val DashboardVisualSpec.tertiaryTextColor: Color get() = tertiaryText
/**
 * All three border aliases read panelBorder; chipBorder is not reached through any of them.
 */
val DashboardVisualSpec.borderColor: Color get() = panelBorder
val DashboardVisualSpec.outline: Color get() = panelBorder
val DashboardVisualSpec.dividerColor: Color get() = panelBorder
val DashboardVisualSpec.containerColor: Color get() = panelSurface
val DashboardVisualSpec.surfaceColor: Color get() = panelSurface
val DashboardVisualSpec.cardColor: Color get() = panelSurface
/**
 * Both top-bar content aliases read topBarAction, while topBarColor and topBarBackground read
 * topBarContainer, so content and background stay separate fields.
 */
val DashboardVisualSpec.topBarContent: Color get() = topBarAction
val DashboardVisualSpec.onTopBarColor: Color get() = topBarAction
val DashboardVisualSpec.topBarColor: Color get() = topBarContainer
val DashboardVisualSpec.topBarBackground: Color get() = topBarContainer
/**
 * accentText reads accent itself, while accentContainer reads the softer accentSoft.
 */
val DashboardVisualSpec.accentText: Color get() = accent
val DashboardVisualSpec.accentContainer: Color get() = accentSoft
val DashboardVisualSpec.chipColor: Color get() = chipSurface
val DashboardVisualSpec.chipBackground: Color get() = chipSurface
val DashboardVisualSpec.chipContainer: Color get() = chipSurface
/**
 * This is the only alias typed Brush; it returns pageGradient, the spec's one field that is not a
 * Color.
 */
val DashboardVisualSpec.backgroundBrush: Brush get() = pageGradient
val DashboardVisualSpec.headingColor: Color get() = primaryText
/**
 * Icons take tertiaryText, so they change together with mutedText, textMuted and
 * tertiaryTextColor.
 */
val DashboardVisualSpec.iconTint: Color get() = tertiaryText
