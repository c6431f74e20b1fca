/*
 * Renders a one-line bold chip label that ellipsizes overflow. Its text color is one of two fixed
 * colors, picked by whether a target class is given.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary

@Composable
fun ChipLabel(target: ClassSummary?, chipText: String) {
    // Only whether target is null matters here. None of its fields are read, so every non-null
    // summary gets the same color.
    Text(
        text = chipText,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
        color = if (target == null) Color(0xFF7A5A12) else Color(0xFF2D4A8A),
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium
    )
}
