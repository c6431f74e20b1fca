/*
 * Draws a tab's label text. A selected tab uses the onPrimary color with bold weight, and any
 * other tab uses onSurfaceVariant with normal weight. Padding of 14 dp horizontally and 9 dp
 * vertically surrounds the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun TabLabelContent(selected: Boolean, tab: String) {
    Text(
        text = tab,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 9.dp),
        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        style = MaterialTheme.typography.labelLarge
    )
}
