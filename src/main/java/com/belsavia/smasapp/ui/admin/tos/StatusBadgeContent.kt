/*
 * Renders a small bold status label in the given color and reduces any status string to one of two
 * labels.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import java.util.Locale

@Composable
private fun StatusBadgeContent(
    status: String,
    color: Color,
) {
    // Only "completed", in any letter case, maps to Completed; every other value, including an
    // empty one, shows Draft.
    val text = (if (status.equals("completed", ignoreCase = true)) "Completed" else "Draft")
    // Locale.ROOT keeps the uppercasing independent of the device language, so the result is
    // always COMPLETED or DRAFT.
    val label = text.uppercase(Locale.ROOT)
    Text(
        text = label,
        modifier = ModifierCompanion.padding(horizontal = 10.dp, vertical = 5.dp),
        color = color,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
    )
}
