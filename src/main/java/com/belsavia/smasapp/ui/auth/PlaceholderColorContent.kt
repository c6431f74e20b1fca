/*
 * Draws placeholder text in a color given by the caller, unlike PlaceholderPaletteContent, which
 * uses the palette's footer color.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PlaceholderColorContent(
    private val placeholder: String,
    private val placeholderColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(placeholder, color = placeholderColor)
    }
}
