/*
 * Draws the secondary icon as a 34 dp glyph with 18 dp padding on every side, so it takes 70 dp
 * overall, tinted with the brand's secondaryContent colour. contentDescription is null, so screen
 * readers skip it.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SecondaryIconContent(visuals: AppBrandVisuals) {
    Icon(
        imageVector = SecondaryIcon(),
        contentDescription = null,
        modifier = Modifier
            .padding(18.dp)
            .size(34.dp),
        tint = visuals.secondaryContent
    )
}
