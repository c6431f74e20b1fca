/*
 * Renders a titled two-by-two grid of stat cards summarizing assessments: total and completed on
 * the first row, pending and completion rate on the second. The caller computes all four numbers,
 * and nothing here checks that completed plus pending equals total. Colors come partly from the
 * passed palette and partly from StudentV1Theme's success and warning colors.
 */
package com.belsavia.smasapp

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
import com.belsavia.smasapp.ui.student.theme.StudentV1Theme

@Composable
fun AssessmentSummaryContent(
    visuals: AppPalette,
    total: Int,
    completed: Int,
    pending: Int,
    completionRate: Double
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "Assessment Summary",
            color = visuals.headingColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // Each card gets weight 1f, so the two cards in a row split the width equally after the
        // 6dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StampedCard(
                accent = visuals.accentColor,
                modifier = Modifier.weight(1f),
                label = "Total",
                value = total.toString()
            )
            StampedCard(
                accent = StudentV1Theme.studentV1Colors.success,
                modifier = Modifier.weight(1f),
                label = "Completed",
                value = completed.toString()
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StampedCard(
                accent = StudentV1Theme.studentV1Colors.warning,
                modifier = Modifier.weight(1f),
                label = "Pending",
                value = pending.toString()
            )
            // completionRate goes through formatDecimal and gets a percent sign appended without
            // being multiplied, so it must already be on a 0–100 scale, for example 75.0 rather
            // than 0.75 for three of four.
            StampedCard(
                accent = visuals.accentColor,
                modifier = Modifier.weight(1f),
                label = "Completion",
                value = "${formatDecimal(completionRate)}%"
            )
        }
    }
}
