/*
 * Draws the auto-mirrored back-arrow icon with a "Back" content description; it has no click
 * handling of its own.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
internal fun BackNavigationButton() {
    androidx.compose.material3.Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
