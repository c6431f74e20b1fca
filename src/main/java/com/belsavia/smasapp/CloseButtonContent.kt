/*
 * Private composable that draws the filled close icon, tinted with onSurface and described as
 * "Close" for accessibility.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun CloseButtonContent(visuals: EducatorColors) {
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", tint = visuals.onSurface)
}
