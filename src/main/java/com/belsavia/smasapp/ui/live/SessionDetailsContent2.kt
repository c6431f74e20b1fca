/*
 * Returns a composable lambda that draws the filled info icon, tinted with the accent colour of
 * the given visuals and carrying a content description.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

fun SessionDetailsContent2(
    visuals: LiveVisuals,
): @Composable () -> Unit = {
    Icon(Icons.Filled.Info, "Session details", tint = visuals.accent)
}
