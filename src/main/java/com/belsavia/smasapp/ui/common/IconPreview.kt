/*
 * Draws the flag icon at a fixed size, as a decorative glyph with no accessibility label.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.FlagIconProvider

// 18dp icon in the current content color.
@Composable
internal fun flagIcon() {
    // A null contentDescription lets screen readers skip this icon.
    Icon(
        painter = FlagIconProvider.icon(),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
}
