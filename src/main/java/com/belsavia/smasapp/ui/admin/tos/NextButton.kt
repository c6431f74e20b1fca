/*
 * Draws a bold, small NEXT label in the primary color, padded 8dp across and 2dp down, with no
 * click handling of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * "NEXT" button label.
 */
@Composable
private fun NextButton() {
    // Style and color come from MaterialTheme, so the label follows the current theme.
    Text(
        "NEXT",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.primary
    )
}
