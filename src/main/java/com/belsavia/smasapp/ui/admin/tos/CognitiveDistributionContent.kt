/*
 * Renders a padded column that shows, for each entry of TosBloomLevels, the share of the given TOS
 * detail item that falls under it. A bold heading comes first. It is followed by one row per
 * entry, with the label on the left and the percentage on the right. The percentages come from the
 * item's cognitivePercentForLevel, go through formatOneDecimal, and then get a percent sign
 * appended.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

class CognitiveDistributionContent(
    private val current: TosDetailItem,
) {
/**
 * The cognitive distribution content.
 */
@Composable
operator fun invoke() {
    // The 8dp spacing applies between the heading and each row, and between every pair of rows.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = "Cognitive Distribution",
            color = AdminColors.primaryText(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        // Rows appear in the iteration order of TosBloomLevels. Each entry supplies a display
        // label and a separate key that is used for the lookup.
        for (level in TosBloomLevels) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = level.label,
                    color = AdminColors.secondaryText(),
                    style = MaterialTheme.typography.bodySmall,
                )
                // The percentage is looked up by the entry's key, not by its label. The suffix is
                // added after formatting, so the text is whatever formatOneDecimal returns
                // followed by %.
                Text(
                    text = formatOneDecimal(current.cognitivePercentForLevel(level.key)) + "%",
                    color = AdminColors.primaryText(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
}
