/*
 * Shows a label and its value side by side in one padded row, both in the given color. The label
 * is capped at one line in small type, and the value is bold.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LabeledValueCard(label: String, color: Color, value: String) {
    Row(Modifier.padding(horizontal = 8.dp, vertical = 7.dp)) {
        Text(label, color=color, maxLines=1, style=MaterialTheme.typography.labelSmall)
        // The value has no line limit, so long values wrap instead of being cut off.
        Text(value, color=color, style=MaterialTheme.typography.labelMedium, fontWeight=FontWeight.Bold)
    }
}
