/*
 * Draws the back arrow with a "Back" content description, using the auto-mirrored icon so it flips
 * in right-to-left layouts.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun BackButtonContent() {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}
