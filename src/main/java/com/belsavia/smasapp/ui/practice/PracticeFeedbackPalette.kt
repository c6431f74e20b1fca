/*
 * Chooses the colours for a practice answer's feedback panel. A wrong answer keeps the panel's own
 * surface, border and text colours unchanged. A correct answer gets a green title, a green border
 * and a green-tinted container. Callers pass only the current theme colours, because dark versus
 * light is worked out from the primary text colour.
 */
package com.belsavia.smasapp.ui.practice

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

// ─────────────────────────────────────────────────────────────
// 練習回饋顏色 —— 依主題（亮/暗）選對比足的配色組
// ─────────────────────────────────────────────────────────────

data class PracticeFeedbackPalette(
    val container: Color,
    val border: Color,
    val title: Color,
    val body: Color,
    val secondary: Color,
)

private val SuccessTitleLight = Color(0xFF1B5E20)
private val SuccessTitleDark = Color(0xFF81C784)
private val SuccessBorderLight = Color(0xFF3FA65A)
private val SuccessBorderDark = Color(0xFF66BB6A)
private val SuccessTint = Color(0xFF2E7D32)

/**
 * Light text implies a dark background, so white text (luminance 1.0) counts as dark and black
 * text (0.0) counts as light.
 */
fun isDarkPracticeTheme(primaryText: Color): Boolean = primaryText.luminance() > 0.5f

fun practiceFeedbackPalette(
    isCorrect: Boolean,
    panelSurface: Color,
    panelBorder: Color,
    primaryText: Color,
    secondaryText: Color,
): PracticeFeedbackPalette {
    if (!isCorrect) {
        return PracticeFeedbackPalette(
            container = panelSurface,
            border = panelBorder,
            title = primaryText,
            body = primaryText,
            secondary = secondaryText,
        )
    }
    // The container blends SuccessTint over the surface at 22% alpha on dark themes and 14% on
    // light ones, so the tint stays visible against either background.
    val isDark = isDarkPracticeTheme(primaryText)
    return PracticeFeedbackPalette(
        container = SuccessTint.copy(alpha = if (isDark) 0.22f else 0.14f).compositeOver(panelSurface),
        border = if (isDark) SuccessBorderDark else SuccessBorderLight,
        title = if (isDark) SuccessTitleDark else SuccessTitleLight,
        body = primaryText,
        secondary = secondaryText,
    )
}
