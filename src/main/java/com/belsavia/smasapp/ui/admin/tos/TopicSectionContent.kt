/*
 * Renders the body of one topic's card: the topic name as a heading, then one line per cognitive
 * level listing the item numbers mapped to that topic at that level. The entries are grouped by
 * level once, then each level in TosBloomLevels looks up its group.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.primaryText
import com.belsavia.smasapp.ui.admin.mutedText

private class TopicSectionContent(
    private val topicName: String,
    private val entries: List<TosItemMapEntryResponse>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                topicName,
                color = primaryText(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            // The map keys come from cognitiveLevel, so a level's entries are found only when that
            // value equals level.key exactly.
            val byLevel = entries.groupBy { it.cognitiveLevel }
            // Levels follow the order given by TosBloomLevels, not the order of the entries;
            // entries whose level is not listed there are never shown.
            TosBloomLevels.forEach { level ->
                val itemNumbers = byLevel[level.key].orEmpty().mapNotNull { it.itemNumber }
                if (itemNumbers.isNotEmpty()) {
                    // The line is the level label, then ": Items ", then the numbers as
                    // formatItemNumbers renders them; the numbers are passed in the order of the
                    // entries.
                    Text(
                        "${level.label}: Items ${itemNumbers.formatItemNumbers()}",
                        color = mutedText(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
