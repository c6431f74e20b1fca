/*
 * Renders the placeholder string in the muted colour; font size and weight come from the
 * surrounding text style.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable

internal class PlaceholderText(
    private val placeholder: String,
    private val mutedColor: androidx.compose.ui.graphics.Color
) {
    @Composable
    operator fun invoke() {
        androidx.compose.material3.Text(placeholder, color = mutedColor)
    }
}
