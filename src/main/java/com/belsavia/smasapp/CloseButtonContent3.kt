/*
 * Renders a filled close icon labelled "Close" for accessibility, tinted with the palette's
 * content color, for use as button content.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal class CloseButtonContent3(
    private val visuals: AppPalette,
) {
    @Composable
    operator fun invoke() =
        Icon(Icons.Filled.Close, "Close", tint = visuals.contentColor)
}
