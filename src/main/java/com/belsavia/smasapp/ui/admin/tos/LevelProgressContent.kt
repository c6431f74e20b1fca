/*
 * Renders one Bloom-level line for a TOS item. The line has the level's label in the secondary
 * color, then that level's cognitive percent in bold, formatted by formatOneDecimal and suffixed
 * with "%". Both the level info and the TOS item are fixed when the object is built. Each
 * composition reads them again, so the line shows whatever those objects hold at that time.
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
import app.dto.TosDetailItem

class LevelProgressContent(
    private val level: TosBloomLevelInfo,
    private val current: TosDetailItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val level2 = level
        val current2 = current
        // Uses 10dp side padding, 6dp top and bottom padding and 6dp gaps, so the label and
        // percent sit on one vertically centered line.
        Row(
            Modifier.padding(
                horizontal = 10.dp,
                vertical = 6.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                level2.label,
                color = AdminColors.secondaryColor(),
                style = MaterialTheme.typography.bodySmall
            )
            // The percent is looked up by the level's key, not its label, so the two must match
            // what cognitivePercentForLevel reads from the TOS item.
            Text(
                formatOneDecimal(
                    current2.cognitivePercentForLevel(
                        level2.key
                    )
                ) + "%",
                color = AdminColors.titleColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
