/*
 * Shows a status as a one-line, bold, uppercase small label in the given colour, padded like a
 * badge.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
private fun StatusBadge(
    status: String,
    color: Color
) {
    // Locale.ROOT keeps the result the same on every device locale, so "final" becomes "FINAL"
    // even where Turkish rules would give a dotted İ.
    val statusText = status.uppercase(Locale.ROOT)
    Text(
        text = statusText,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
