package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.classes.StatusChip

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

/**
 * Summary card showing the grade state and four equal-width chips; a null grade or progress value
 * shows "—".
 */
@Composable
private fun PerformanceOverviewContent(
    visuals: StudentVisuals,
    officialGradeState: OfficialGradeState,
    progressDelta: Double?,
    currentGrade: Double?,
    completionRate: Double,
    completedCount: Int
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Performance Overview",
            color = visuals.primaryText(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        officialGradeState.renderOfficialGradeState()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Changes within ±0.5 stay muted, so only a clear gain or drop is coloured; for
            // example 0.4 is muted and 0.6 shows as success.
            val progressColor = when {
                progressDelta == null -> visuals.mutedText()
                progressDelta > 0.5 -> StudentV1Theme.studentV1Colors.success()
                progressDelta < -0.5 -> StudentV1Theme.studentV1Colors.error()
                else -> visuals.mutedText()
            }
            StatusChip(
                label = "Assessment Avg",
                value = currentGrade?.formatNumber()?.plus("%") ?: "—",
                tone = visuals.accent(),
                modifier = Modifier.weight(1f),
                compact = true
            )
            StatusChip(
                label = "Completion Rate",
                value = completionRate.formatNumber() + "%",
                tone = StudentV1Theme.studentV1Colors.primary(),
                modifier = Modifier.weight(1f),
                compact = true
            )
            // A "+" is added only for zero or positive values; a negative number keeps its own
            // minus sign, so 2.0 gives "+2..." and -1.5 gives "-1.5...".
            StatusChip(
                label = "Progress",
                value = progressDelta?.let {
                    (if (it >= 0) "+" else "") + it.formatNumber() + "%"
                } ?: "—",
                tone = progressColor,
                modifier = Modifier.weight(1f),
                compact = true
            )
            StatusChip(
                label = "Completed",
                value = completedCount.toString(),
                tone = StudentV1Theme.studentV1Colors.text(),
                modifier = Modifier.weight(1f),
                compact = true
            )
        }
    }
}
