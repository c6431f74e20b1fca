/*
 * Draws one padded row with a small tinted icon followed by a bold single-line label. The caller
 * chooses the icon and its tint, but the label colour comes from visuals.h(), so the icon and the
 * text can differ in colour.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun IconLabelRow2(
    icon: ImageVector,
    color: Color,
    visuals: ScheduleVisuals,
    label: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so screen readers skip the icon and rely on the label text.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = color)
        Text(
            text = label,
            color = visuals.h(),
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
