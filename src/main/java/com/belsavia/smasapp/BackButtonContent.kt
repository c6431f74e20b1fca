/*
 * Supplies a shared composable lambda that draws a white back-arrow icon, with "Back" as its
 * content description, for icon buttons.
 */
package com.belsavia.smasapp

import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val BackButtonContent: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
}
