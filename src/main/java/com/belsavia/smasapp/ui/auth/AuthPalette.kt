/*
 * Holds the brush and colors of one auth screen theme in a single value, so composables such as
 * the footer read footerColor and accentColor from it.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class AuthPalette(
    val backgroundBrush: Brush,
    val cardColor: Color,
    val borderColor: Color,
    val titleColor: Color,
    val bodyColor: Color,
    val accentColor: Color,
    val cometColor: Color,
    val textFieldBg: Color,
    val labelColor: Color,
    val footerColor: Color,
    val logoBg: Color,
    val shineColors: List<Color>
)
