/*
 * Draws the auto-mirrored back-arrow icon with the spoken description "Back to messages".
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun BackToMessagesLabel() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back to messages")
}
