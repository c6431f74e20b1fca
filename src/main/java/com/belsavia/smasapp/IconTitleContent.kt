/*
 * Draws the given icon in the palette's accent color, with the title as its content description
 * for accessibility services.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class IconTitleContent(
    private val visuals: AppPalette,
    private val icon: ImageVector,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before size, so the 34dp icon sits inside a 70dp footprint.
        Icon(
            icon,
            title,
            Modifier.padding(18.dp).size(34.dp),
            visuals.accentColor
        )
    }
}
