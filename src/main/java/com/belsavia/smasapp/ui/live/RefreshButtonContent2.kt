/*
 * Draws the filled Refresh icon, described as "Refresh" for accessibility and tinted with the
 * visuals' accent colour.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Refresh

@Composable
internal fun RefreshButtonContent2(visuals: LiveVisuals) {
    Icon(Icons.Filled.Refresh, "Refresh", tint = visuals.accent)
}
