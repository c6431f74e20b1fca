package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import Y4.G0_2
import Y4.H0_2

/**
 * Star-style save icon whose glyph and tint depend on [isFavorite].
 */
internal class FavoriteIconContent(
    private val isFavorite: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        Icon(
            if (isFavorite) {
                H0_2.a()
            } else {
                G0_2.a()
            },
            "Save",
            tint = if (isFavorite) {
                // Fixed colour for the saved state, independent of theme.
                Color(0xFFB08A00)
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    }
}
