/*
 * Draws the close icon, tinted with the palette's primary text color.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun CloseButtonContent2(visuals: AppPalette) {
    Icon(AppIcons.close(), "Close", tint = visuals.textPrimary)
}
