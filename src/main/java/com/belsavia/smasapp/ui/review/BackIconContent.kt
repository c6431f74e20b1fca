package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.BackIconProvider

/**
 * Helper for back icon content.
 */
@Composable
internal fun BackIconContent(colors: ColorScheme) {
    // "Back" is the content description read by accessibility services.
    Icon(BackIconProvider.icon(), "Back", tint = colors.onSurface)
}
