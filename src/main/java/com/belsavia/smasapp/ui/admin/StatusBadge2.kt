package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders a small capsule badge displaying the uppercase [status] label.
 * Falls back to "DRAFT" when [status] is blank.
 */
@Composable
private fun StatusBadge(status: String, color: Color) {
    // A blank or whitespace-only status shows "DRAFT"; otherwise the label is the status in upper
    // case, e.g. "published" becomes "PUBLISHED".
    val label = status.takeIf { !it.isNullOrBlank() }?.uppercase() ?: "DRAFT"
    Text(
        text = label,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
        color = color,
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp)
    )
}
