package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontFamily

/**
 * The font family of a class post's font key ("serif", "mono", "casual"); any other key, including
 * an empty one, is the default family.
 */
internal fun classPostFontFamily(font: String?): FontFamily = when (font) {
    "serif" -> FontFamily.Serif
    "mono" -> FontFamily.Monospace
    "casual" -> FontFamily.Cursive
    else -> FontFamily.Default
}
