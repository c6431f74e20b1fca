/*
 * Draws a fixed-size badge that shows a list position as a one-based number in bold accent text.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun IndexBadgeContent(index: Int, visuals: AppPalette) {
    // The fixed 24dp box with centred content keeps badges the same size whatever the digit count.
    Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
        // Index is zero-based, so index 0 shows as 1 and index 4 shows as 5.
        Text(
            text = (index + 1).toString(),
            color = visuals.accent,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold)
    }
}
