/*
 * Wraps a Material Icon so that each use gets the admin icon tint, while the image and its
 * accessibility label come from the constructor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

private class ContentIcon(
    /** Icon image to draw. */
    private val icon: ImageVector,
    /** Accessibility label describing the icon action. */
    private val contentDescription: String,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = adminIconTint(),
        )
    }
}
