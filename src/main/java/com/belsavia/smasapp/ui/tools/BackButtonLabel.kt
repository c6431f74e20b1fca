/*
 * Draws the back-arrow icon with the content description "Back", mirrored automatically in
 * right-to-left layouts.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun BackButtonLabel() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
