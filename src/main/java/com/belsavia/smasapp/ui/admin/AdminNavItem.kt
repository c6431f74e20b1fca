/*
 * Draws one navigation entry as a centered row holding an icon, a gap and a single-line label,
 * tinted by the selected flag. Every size, padding and text style is picked from isCompactWidth
 * alone, so compact mode shrinks the whole entry at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
private fun AdminNavItem(
    isCompactWidth: Boolean,
    icon: ImageVector,
    selected: Boolean,
    label: String,
) {
    // Padding drops from 10 by 6 dp to 6 by 5 dp in compact mode; the row fills the width, so
    // centering is relative to the whole slot rather than to its content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (isCompactWidth) 6.dp else 10.dp,
                vertical = if (isCompactWidth) 5.dp else 6.dp,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description makes screen readers skip the icon, leaving the label text to
        // describe the entry.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(if (isCompactWidth) 12.dp else 14.dp),
            tint = if (selected) selectedColor() else unselectedIconColor(),
        )
        Spacer(modifier = Modifier.width(if (isCompactWidth) 4.dp else 6.dp))
        // maxLines = 1 keeps a long label from wrapping and growing the row height.
        Text(
            label,
            color = if (selected) selectedColor() else unselectedLabelColor(),
            style = if (isCompactWidth) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelMedium,
            maxLines = 1,
        )
    }
}
