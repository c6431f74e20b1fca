/*
 * Draws one level placement as a single padded row, with its label beside its ranges, both in the
 * small body style and centred vertically.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
internal fun LevelDescriptionContent(level: TosLevelPlacement) = Row(
    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The label uses AdminColors.labelText at normal weight, and 6dp of spacing separates it from
    // the ranges.
    Text(
        text = level.label,
        color = AdminColors.labelText,
        style = MaterialTheme.typography.bodySmall,
    )
    // The explicit bold weight overrides only the weight of bodySmall; the size still comes from
    // the style.
    Text(
        text = level.ranges,
        color = AdminColors.valueText,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodySmall,
    )
}
