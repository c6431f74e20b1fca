package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import Y4.v0_2

/**
 * Refresh icon, tinted with the visuals' accent colour.
 */
@Composable
internal fun RefreshButtonContent2(visuals: LiveVisuals) {
    Icon(v0_2.a(), "Refresh", tint = visuals.accent)
}
