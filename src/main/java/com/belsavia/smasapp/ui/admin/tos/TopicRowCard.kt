/*
 * Draws the card body for one topic of a TOS: its name with an item-count chip, its teaching hours
 * with an optional share of teaching time, a warning when it received no items, and the per-level
 * counts from its matrix row. The class is built with the topic, its item total and the matching
 * matrix row, which may be null. It is then invoked inside a ColumnScope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.TosMatrixRowItem
import app.dto.TosTopicItem

private class TopicRowCard(
    private val topic: TosTopicItem,
    private val total: Int,
    private val row: TosMatrixRowItem?
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(
                    text = topic.topicName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    color = AdminColors.titleColor()
                )
                // The chip is disabled when the topic has zero items, which matches the warning
                // shown below.
                SelectableChip(
                    label = formatItemCount(total),
                    enabled = total > 0
                )
            }
            val hoursLabel = formatHoursLabel(topic.hours)
            // When weight_percent is null, only the hours label is shown. Otherwise the
            // percentage, formatted by formatOneDecimal, is appended after a middle dot.
            Text(
                if (topic.weight_percent == null) hoursLabel else {
                    "$hoursLabel · ${formatOneDecimal(topic.weight_percent)}% of teaching time"
                },
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.subtitleColor()
            )
            // The check is for exactly zero, so any positive total hides the warning.
            if (total == 0) {
                Text(
                    "This topic received no test items because of its share of teaching hours.",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.error
                )
            }
            // The level breakdown is skipped when there is no matrix row or when
            // nonZeroLevelCounts returns an empty collection, so an empty list is never drawn.
            row?.nonZeroLevelCounts()?.takeIf { it.isNotEmpty() }?.let { BloomCountsList(it) }
        }
    }
}
