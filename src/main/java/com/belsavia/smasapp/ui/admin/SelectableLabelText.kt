/*
 * Draws a padded, semibold label whose color shows selection: the accent color when selected and
 * the inactive label color otherwise.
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
private fun SelectableLabelText(selected: Boolean, label: String) {
    // Only the color depends on selected. Padding, weight and style stay fixed, so toggling
    // selection does not change the label's size.
    val color = if (selected) adminAccentColor() else adminInactiveLabelColor()
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium
    )
}
