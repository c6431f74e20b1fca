/*
 * Draws placeholder text tinted with the palette's footer color rather than a separate placeholder
 * color.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PlaceholderPaletteContent(
    private val placeholder: String,
    private val palette: AuthPalette
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(placeholder, color = palette.footerColor)
    }
}
