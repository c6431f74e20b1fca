/*
 * Holds the student screens' color palette as a data class of base colors, and maps many role
 * names onto those colors through getters. Each getter reads its base field on every access and
 * stores nothing, so one base value drives every role aliased to it. Only constructor parameters
 * take part in a data class's equals, hashCode, toString and copy. The aliases therefore never
 * affect comparison, and they follow along after copy changes a base color.
 */
package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.graphics.Color

/**
 * Every color must be supplied by the caller, because none has a default, unlike the elevation and
 * shape token classes.
 */
data class StudentColorTokens(
    val pageBackground: Color,
    val surface: Color,
    val surfaceElevated: Color,
    val surfaceMuted: Color,
    val primary: Color,
    val onPrimary: Color,
    val primarySoft: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textMuted: Color,
    val teal: Color,
    val tealSoft: Color,
    val success: Color,
    val successSoft: Color,
    val violet: Color,
    val violetSoft: Color,
    val orange: Color,
    val orangeSoft: Color,
    val border: Color,
    val divider: Color,
    val error: Color,
    val errorSoft: Color,
    val navUnselected: Color,
    val heroNavy: Color,
    val heroNavyLight: Color,
    val gold: Color,
) {
    /**
     * Ten role names resolve to primary, so copy(primary = x) recolors accents, icon tints,
     * selected nav content, blueStart and violetEnd at once.
     */
    val accent: Color get() = primary
    val accentText: Color get() = primary
    val primaryColor: Color get() = primary
    val info: Color get() = primary
    val iconTint: Color get() = primary
    val blue: Color get() = primary
    val blueStart: Color get() = primary
    val selectedContent: Color get() = primary
    val navSelected: Color get() = primary
    val violetEnd: Color get() = primary
    val accentContainer: Color get() = primarySoft
    val primaryContainer: Color get() = primarySoft
    val infoBackground: Color get() = primarySoft
    val infoContainer: Color get() = primarySoft
    val iconBackground: Color get() = primarySoft
    val iconContainer: Color get() = primarySoft
    val avatarBackground: Color get() = primarySoft
    val blueSoft: Color get() = primarySoft
    val selectedIndicator: Color get() = primarySoft
    val onAccent: Color get() = onPrimary
    val onPrimaryColor: Color get() = onPrimary
    val buttonContent: Color get() = onPrimary
    val text: Color get() = textPrimary
    val primaryText: Color get() = textPrimary
    val titleColor: Color get() = textPrimary
    val bodyColor: Color get() = textPrimary
    val onSurface: Color get() = textPrimary
    val secondaryText: Color get() = textSecondary
    val onSurfaceVariant: Color get() = textSecondary
    val iconSecondary: Color get() = textSecondary
    val mutedText: Color get() = textMuted
    val muted: Color get() = textMuted
    val onSurfaceMuted: Color get() = textMuted
    val iconMuted: Color get() = textMuted
    val neutralEnd: Color get() = textMuted
    val cardBackground: Color get() = surface
    val navBarBackground: Color get() = surface
    val background: Color get() = pageBackground
    val surfaceVariant: Color get() = surfaceMuted
    val unselectedIndicator: Color get() = surfaceMuted
    /**
     * The navy hero color also serves as banner background, gradient start and scrim, so a change
     * to heroNavy moves all three.
     */
    val bannerBackground: Color get() = heroNavy
    val gradientStart: Color get() = heroNavy
    val scrim: Color get() = heroNavy
    val gradientBlend: Color get() = heroNavyLight
    val blueEnd: Color get() = heroNavyLight
    val navBarDivider: Color get() = divider
    val outline: Color get() = border
    val outlineColor: Color get() = border
    val borderColor: Color get() = border
    /**
     * Gradient ends pair across base colors: tealStart is teal but tealEnd is success, and
     * blueStart is primary but blueEnd is heroNavyLight.
     */
    val practiceTint: Color get() = teal
    val secondary: Color get() = teal
    val tealStart: Color get() = teal
    val practiceTintSoft: Color get() = tealSoft
    val attendanceTint: Color get() = success
    val accuracyTint: Color get() = success
    val tealEnd: Color get() = success
    val attendanceTintSoft: Color get() = successSoft
    val successContainer: Color get() = successSoft
    val accuracyContainer: Color get() = successSoft
    val warning: Color get() = orange
    val streak: Color get() = orange
    val streakTint: Color get() = orange
    val warningContainer: Color get() = orangeSoft
    val streakSoft: Color get() = orangeSoft
    val streakContainer: Color get() = orangeSoft
    /**
     * xpSoft and xpContainer take orangeSoft, while the stronger xp tints below take gold, so XP
     * colors span two base colors.
     */
    val xpSoft: Color get() = orangeSoft
    val xpContainer: Color get() = orangeSoft
    val xp: Color get() = gold
    val xpTint: Color get() = gold
    val level: Color get() = violet
    val levelTint: Color get() = violet
    val violetStart: Color get() = violet
    val levelSoft: Color get() = violetSoft
    val levelContainer: Color get() = violetSoft
    val errorColor: Color get() = error
    val errorContainerColor: Color get() = errorSoft
    val destructiveEnd: Color get() = errorSoft
    /**
     * Selection state draws from four bases: selected content is primary with a primarySoft
     * indicator, and unselected content is navUnselected with a surfaceMuted indicator.
     */
    val unselectedContent: Color get() = navUnselected
}

/** The name the student screens use for [StudentColorTokens]. */
typealias ThemeColors = StudentColorTokens
