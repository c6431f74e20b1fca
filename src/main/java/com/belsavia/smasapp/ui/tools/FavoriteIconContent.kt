/*
 * Icon for a favourite toggle: a filled star when favourited and an outlined star otherwise, with
 * Save as its content description in both cases.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder

internal class FavoriteIconContent(
    private val isFavorite: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        Icon(
            if (isFavorite) {
                Icons.Filled.Star
            } else {
                Icons.Outlined.StarBorder
            },
            "Save",
            tint = if (isFavorite) {
                // A favourited star uses this fixed colour whatever the theme, while an
                // unfavourited one follows the theme's onSurfaceVariant.
                Color(0xFFB08A00)
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    }
}
