/*
 * Builds the collapsible "Overall numbers" panel of a TOS compliance summary from the values
 * passed in. The caller owns the expanded flag and flips it through onToggle, and the header row
 * always shows. When expanded, item totals and question totals appear as labelled rows split by a
 * divider. A review button for unmapped work shows whenever untagged questions plus orphaned
 * mappings exceed zero, whether or not the panel is expanded, and it is enabled only when
 * canReviewUnmapped is true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.text.font.FontWeight
import app.dto.TosComplianceGlobal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

internal fun MappingSummaryContent(
    expanded: Boolean,
    global: TosComplianceGlobal,
    questionsWithoutUuid: Int,
    onReviewUnmapped: () -> Unit,
    canReviewUnmapped: Boolean,
    onToggle: () -> Unit
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Overall numbers",
                modifier = Modifier.weight(1f),
                color = AdminColors.headerTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            TextButton(onClick = onToggle, content = ExpandToggleLabel(expanded))
        }
        if (expanded) {
            LabeledRow("Required Items", global.requiredTotal.toString())
            LabeledRow("Mapped Items", global.mappedTotal.toString())
            LabeledRow("Remaining", global.remainingTotal.toString())
            LabeledRow("Excess", global.excessTotal.toString())
            Divider()
            LabeledRow("Total Quiz Questions", global.totalQuizQuestions.toString())
            LabeledRow("Mapped Questions", global.taggedQuestions.toString())
            LabeledRow("Unmapped Questions", global.untaggedQuestions.toString())
            // The legacy row is added only when at least one question lacks an ID, so a zero count
            // adds no row.
            if (questionsWithoutUuid > 0) {
                LabeledRow("Missing Question ID (legacy)", questionsWithoutUuid.toString())
            }
        }
        // The same sum drives both the test and the label count. For example, 3 untagged plus 2
        // orphaned shows the button with 5, and if both are zero the button is omitted.
        if (global.untaggedQuestions + global.orphanedMappings > 0) {
            TextButton(
                onClick = onReviewUnmapped,
                enabled = canReviewUnmapped,
                content = UnmappedReviewLabel(global.untaggedQuestions + global.orphanedMappings)
            )
        }
        if (expanded) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
