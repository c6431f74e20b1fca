package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.graphics.Color

/**
 * Full student color palette with no defaults, so every theme variant must supply each token
 * explicitly. Each plain accent such as teal, success, violet, orange and error pairs with a Soft
 * variant for tinted backgrounds.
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
)

/** The name the student screens use for [StudentColorTokens]. */
typealias ThemeColors = StudentColorTokens
