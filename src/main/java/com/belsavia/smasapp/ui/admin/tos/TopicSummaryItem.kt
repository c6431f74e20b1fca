/*
 * Draws a summary card for one topic: its name, a line with hours, weight and item total, and,
 * when a matrix row is given, an item count for each level. Each call either draws the column or,
 * when the changed flags and composer allow skipping, jumps past the group. All shown values come
 * from the constructor, so nothing is shared beyond the composer.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.TosMatrixRowItem
import app.dto.TosTopicItem

class TopicSummaryItem(
    private val topic: TosTopicItem,
    private val total: Int,
    private val row: TosMatrixRowItem?
) : Function2<Composer, Int, Unit> {
        override fun invoke(p1: Composer, unchanged: Int) {
            val composer = p1
            // (unchanged and 11) is compared with 2. For unchanged = 2 the mask gives 2, so if the
            // composer is skipping the body is bypassed; any other mask result draws again.
            if (unchanged and 11 != 2 || !composer.skipping) {
                Column(Modifier.padding(14.dp), Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = topic.topicName,
                        color = AdminColors.primaryTextColor(composer),
                        fontWeight = FontWeight.Bold,
                        style = LocalTypography.current.i
                    )
                    // A missing weight shows "—"; otherwise the value goes through
                    // formatOneDecimal with "%" appended.
                    val weightStr = topic.weight_percent?.let { formatOneDecimal(it) + "%" } ?: "—"
                    Text(
                        text = "${formatNumber(topic.hours)} hrs • $weightStr • $total items",
                        color = AdminColors.secondaryTextColor(composer),
                        style = LocalTypography.current.o
                    )
                    if (row != null) {
                        // Each (key, label) pair takes its count from the matching row field; a
                        // key outside the six listed gives 0.
                        bloomLevels.forEach { (key, label) ->
                            val count = when (key) {
                                "remember" -> row.remember_items
                                "understand" -> row.understand_items
                                "apply" -> row.apply_items
                                "analyze" -> row.analyze_items
                                "evaluate" -> row.evaluate_items
                                "create" -> row.create_items
                                else -> 0
                            }
                            // Levels with zero items and unknown keys get no line, so a row of all
                            // zeros shows only the two header lines.
                            if (count > 0) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Text(label, color = AdminColors.secondaryTextColor(composer), style = LocalTypography.current.l)
                                    Text(
                                        text = "$count",
                                        color = AdminColors.primaryTextColor(composer),
                                        style = LocalTypography.current.l
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    }
