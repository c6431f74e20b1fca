/*
 * Draws the given eye icon tinted with the palette's accent color. It sets no content description,
 * so the icon has no spoken label of its own.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class VisibilityIconContent(
    private val image: ImageVector,
    private val palette: AuthPalette
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = image,
            contentDescription = null,
            tint = palette.accentColor
        )
    }
}
