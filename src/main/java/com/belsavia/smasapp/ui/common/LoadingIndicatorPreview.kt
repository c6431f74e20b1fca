/*
 * Draws the loading icon at a fixed small size, colored with the theme's error color instead of
 * the surrounding content color.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.IconsHolder

// 18dp icon tinted with the theme's error color.
@Composable
internal fun loadingIndicatorIcon() {
    // A null contentDescription marks the icon as decorative for accessibility.
    Icon(
        painter = IconsHolder.loadingIcon(),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.error,
    )
}
