/*
 * Shows the filled Slideshow icon, with "Projector mode" as its content description for
 * accessibility services.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val ProjectorModeLabel: @Composable () -> Unit = {
    Icon(Icons.Filled.Slideshow, "Projector mode")
}
