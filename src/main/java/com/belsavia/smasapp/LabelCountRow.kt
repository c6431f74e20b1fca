/*
 * Shows a label followed by its count in a row, with both texts in the given color. The count is
 * set in bold, and the row has 8dp of bottom padding.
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
fun LabelCountRow(label: String, color: Color, count: Int) {
    Row(modifier = Modifier.padding(bottom = 8.dp)) {
        // maxLines = 1 keeps a long label to one line. The count Text sets no such limit.
        Text(
            text = label,
            color = color,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = count.toString(),
            color = color,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
        )
    }
}
