/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, labelled "Back".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
private fun BackButton() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
