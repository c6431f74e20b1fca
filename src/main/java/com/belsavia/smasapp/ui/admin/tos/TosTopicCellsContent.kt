/*
 * Draws one topic's compliance card: a header with the topic name, its mapped-versus-required
 * totals and a compliance icon, then one block for each cell of the topic. The status from
 * requirementStatus chooses each cell's progress line, its text color and which action buttons
 * appear, and cells reported as NOT_REQUIRED are skipped entirely. Buttons only call back with
 * their cell; permission comes in through canAddQuestions and canViewQuestions, and compliance
 * comes in as isTopicCompliant rather than being worked out from the cells.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosComplianceCell
import app.dto.TosComplianceTopicSummary
import com.belsavia.smasapp.ui.admin.adminOnSurface
import com.belsavia.smasapp.ui.admin.adminOnSurfaceVariant
import java.util.Locale

/**
 * Cells are drawn in list order; an empty list leaves only the header.
 */
@Composable
fun TosTopicCellsContent(
    cells: List<TosComplianceCell>, 
    isTopicCompliant: Boolean, 
    topicSummary: TosComplianceTopicSummary, 
    canAddQuestions: Boolean, 
    onAddQuestion: (TosComplianceCell) -> Unit, 
    onGenerateAiSuggestions: (TosComplianceCell) -> Unit, 
    canViewQuestions: Boolean, 
    onViewQuestions: (TosComplianceCell) -> Unit
) {
    // The header row puts the name and totals on the left and the icon on the right, so
    // mapped_total 8 and required_total 10 read as "8 / 10 mapped" beside a warning icon when the
    // topic is not compliant.
    Column(
        modifier = Modifier.padding(16.dp), 
        verticalArrangement = Arrangement.spacedBy(10.dp), 
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                content = {
                    Column(content = {
                        Text(
                            topicSummary.topic_name,
                            color = adminOnSurface(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Text(
                            "${topicSummary.mapped_total} / ${topicSummary.required_total} mapped",
                            color = adminOnSurfaceVariant(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    })
                    Icon(
                        if (isTopicCompliant) Icons.Filled.CheckCircle else Icons.Filled.Warning,
                        if (isTopicCompliant) "Compliant" else "Incomplete",
                        tint = if (isTopicCompliant) Color(0xFF2E7D32) else Color(0xFFB26A00)
                    )
                }
            )
            for (cell in cells) {
                // requirementStatus is evaluated again in each when below, so the card relies on
                // it giving the same status for a cell on every call.
                if (requirementStatus(cell) == ItemCountStatus.NOT_REQUIRED) {
                    continue
                }
                // Each remaining cell is a full-width block: a row with the cognitive level,
                // capitalised under Locale.ROOT so "remembering" becomes "Remembering" whatever
                // the device locale, and the status line, then any buttons.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    content = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            content = {
                                Text(
                                    cell.cognitive_level.replaceFirstChar { it.uppercase(Locale.ROOT) },
                                    color = adminOnSurfaceVariant(),
                                    style = MaterialTheme.typography.bodySmall
                                )
                                val line = when (requirementStatus(cell)) {
                                    // Status line text; with mapped 3, required 5 and remaining 2,
                                    // the MISSING line reads "3 / 5 · Missing 2".
                                    ItemCountStatus.COMPLETE -> "Complete \u2713"
                                    ItemCountStatus.MISSING ->
                                        "${cell.mapped} / ${cell.required} \u00B7 Missing ${cell.remaining}"
                                    // When nothing is required the ratio is dropped, so mapped 2
                                    // with required 0 and excess 2 shows just "Excess 2".
                                    ItemCountStatus.EXCESS ->
                                        if (cell.required == 0) {
                                            "Excess ${cell.excess}"
                                        } else {
                                            "${cell.mapped} / ${cell.required} \u00B7 Excess ${cell.excess}"
                                        }
                                    // This arm keeps the when exhaustive over ItemCountStatus.
                                    ItemCountStatus.NOT_REQUIRED -> "Not required"
                                }
                                Text(
                                    line,
                                    color = when (requirementStatus(cell)) {
                                        // COMPLETE and MISSING reuse the tints of the compliant
                                        // and incomplete header icons, so a cell's line matches
                                        // the topic icon's colors.
                                        ItemCountStatus.COMPLETE -> Color(0xFF2E7D32)
                                        ItemCountStatus.MISSING -> Color(0xFFB26A00)
                                        ItemCountStatus.EXCESS -> Color(0xFFC62828)
                                        ItemCountStatus.NOT_REQUIRED -> adminOnSurfaceVariant()
                                    },
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        )
                        when (requirementStatus(cell)) {
                            // Missing cells offer manual adding and AI suggestions together, both
                            // gated by canAddQuestions and both passing the same cell.
                            ItemCountStatus.MISSING -> {
                                if (canAddQuestions) {
                                    OutlinedButton(
                                        onClick = { onAddQuestion(cell) },
                                        modifier = Modifier.fillMaxWidth(),
                                        content = { Text("Add Question") }
                                    )
                                    TextButton(
                                        onClick = { onGenerateAiSuggestions(cell) },
                                        modifier = Modifier.fillMaxWidth(),
                                        content = { Text("Generate AI Suggestions") }
                                    )
                                }
                            }
                            // Excess cells offer only viewing, gated by canViewQuestions; COMPLETE
                            // and NOT_REQUIRED fall through to the empty else.
                            ItemCountStatus.EXCESS -> {
                                if (canViewQuestions) {
                                    TextButton(
                                        onClick = { onViewQuestions(cell) },
                                        modifier = Modifier.fillMaxWidth(),
                                        content = { Text("View Questions") }
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                )
            }
        }
    )
}
