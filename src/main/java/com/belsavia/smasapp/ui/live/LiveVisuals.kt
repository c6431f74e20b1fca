/*
 * Holds the colour palette passed to the live screen's contents, which button labels read text and
 * accent from.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.ui.graphics.Color

data class LiveVisuals(
    val background: Color,
    val panel: Color,
    val card: Color,
    val cardSoft: Color,
    val text: Color,
    val textMuted: Color,
    val textSoft: Color,
    val border: Color,
    val accent: Color,
    val accentSoft: Color,
    val success: Color,
)
