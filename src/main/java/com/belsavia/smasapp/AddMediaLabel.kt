/*
 * Draws the add-photo icon, tinted with the palette's icon color and announced to screen readers
 * as adding an image or video.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun AddMediaLabel(visuals: AppPalette) {
    Icon(
        imageVector = Icons.Default.AddPhotoAlternate,
        contentDescription = "Add image or video",
        tint = visuals.iconTint,
    )
}
