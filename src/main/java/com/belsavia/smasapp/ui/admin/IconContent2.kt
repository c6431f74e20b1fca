/*
 * Draws the given painter as a decorative icon tinted with the theme's primary color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
internal fun IconContent2(icon: Painter) {
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.padding(14.dp).size(28.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}
