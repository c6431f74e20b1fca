/*
 * Composable drawing the auto-mirrored back arrow icon with a "Back" content description and no
 * click handler.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun BackButton2() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
