/*
 * Draws a back-arrow icon button that runs the supplied callback when tapped, tinting the arrow
 * with the scheme's onSurface color.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun ReviewBackButton(onBackToDashboard: () -> Unit, colors: ColorScheme) {
    IconButton(onClick = onBackToDashboard) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = colors.onSurface
    )
}
}
