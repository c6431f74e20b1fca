/*
 * Renders the back arrow with the description "Back"; the auto-mirrored arrow flips in
 * right-to-left layouts.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun BackIcon() {
  Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}
