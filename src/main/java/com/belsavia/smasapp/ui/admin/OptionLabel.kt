/*
 * Draws a chip's label, where selection changes only the text color: onPrimary when selected,
 * onSurfaceVariant otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Label text for a selectable option chip. */
@Composable
private fun OptionLabel(
    isSelected: Boolean,
    label: String
) {
    // The weight stays Normal in both states, so the text keeps the same width and the chip does
    // not resize when toggled.
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
        color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.bodyMedium
    )
}
