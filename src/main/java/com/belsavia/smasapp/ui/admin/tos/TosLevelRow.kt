/*
 * Draws one compact row that pairs a cognitive level's label with its count, both in small body
 * text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.activeColor
import com.belsavia.smasapp.ui.admin.inactiveColor

@Composable
private fun TosLevelRow(
    level: TosBloomLevelInfo,
    count: Int
) {
    // Horizontal and vertical padding plus 6dp spacing keep the label and the count close together
    // and centred on the same line.
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = level.label,
            color = AdminColors.mutedText(),
            style = MaterialTheme.typography.bodySmall
        )

        // Only counts above zero get the active color, so 3 uses activeColor() while 0 or a
        // negative count uses inactiveColor().
        Text(
            text = count.toString(),
            color = if (count > 0) activeColor() else inactiveColor(),
            style = MaterialTheme.typography.bodySmall,
            fontWeight = FontWeight.Bold
        )
    }
}
