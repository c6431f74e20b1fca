/*
 * Draws a full-width header row for a collapsible section: a leading icon, a bold title, a
 * one-line summary and a chevron. The row holds no state and takes no click handler. The caller
 * passes in expanded, which only changes the chevron's rotation and its spoken description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.rotate

@Composable
private fun ExpandableSectionHeader(
    icon: ImageVector,
    title: String,
    summary: String,
    expanded: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = adminTextPrimary()
        )
        // weight(1f) gives the title all the width left after the fixed-size icons and the
        // summary, which pushes the summary and chevron to the right edge.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = adminTextPrimary(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            summary,
            color = adminTextSecondary(),
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
        Icon(
            imageVector = Icons.Filled.ExpandMore,
            contentDescription = (if (expanded) "Hide " else "Show ") + title,
            modifier = Modifier
                .size(20.dp)
                .rotate(if (expanded) 180f else 0f),
            tint = adminTextSecondary()
        )
    }
}
