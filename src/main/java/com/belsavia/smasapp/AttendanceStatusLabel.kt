/*
 * Shows an attendance status code as a single bold line of small upper-case text in the given
 * color.
 */
package com.belsavia.smasapp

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
internal fun AttendanceStatusLabel(status: String, color: Color) {
    // The code is trimmed and upper-cased before matching, so " p " becomes "Present" and then
    // "PRESENT". Any code outside A, E, L and P shows "NOT SET".
    val label = when (status.trim().uppercase(Locale.US)) {
        "A" -> "Absent"
        "E" -> "Excused"
        "L" -> "Late"
        "P" -> "Present"
        else -> "Not set"
    }.uppercase(Locale.US)
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
