/*
 * Draws the auto-mirrored back-arrow icon, which flips in right-to-left layouts, described as
 * "Back to questions"; it handles no clicks itself.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
private fun backtoquestionsbutton() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back to questions")
}
