package com.belsavia.smasapp.ui.auth

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Background brush and colors used by a registration-entry screen.
 */
data class RegistrationEntryPalette(
    val background: Brush,
    val card: Color,
    val option: Color,
    val notice: Color,
    val border: Color,
    val accent: Color,
    val text: Color,
    val muted: Color
)
