/*
 * Draws the contents of an overall statistics card: a heading, practice accuracy, counts of
 * answered questions and completed sessions, and an evidence-level label, with all colors taken
 * from the supplied palette. It ignores the column-scope argument and builds its own padded column
 * with 8dp spacing.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dto.OverallStats

private class OverallStatsCard(
    private val visuals: AppPalette,
    private val overall: OverallStats
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Overall", color = visuals.primaryTextColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // A null accuracy shows a placeholder; otherwise the raw value gets a percent sign, so
            // 82 renders as "82% Practice Accuracy".
            Text(
                overall.overall_accuracy?.let { "$it% Practice Accuracy" } ?: "No Practice Accuracy yet",
                color = visuals.accentColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            // Both counts are interpolated as-is, so a count of 1 still reads with the plural
            // noun.
            Text( "${overall.questions_answered} questions answered", color = visuals.secondaryTextColor, style = MaterialTheme.typography.bodyMedium)
            Text("${overall.completed_sessions} completed sessions", color = visuals.secondaryTextColor,style = MaterialTheme.typography.bodyMedium)
            // Only the exact uppercase strings ESTABLISHED and DEVELOPING get their own labels;
            // any other value, including a lowercase variant, falls back to limited evidence.
            Text(
                when (overall.evidence) {
                    "ESTABLISHED" -> "Established evidence"
                    "DEVELOPING" -> "Developing evidence"
                    else -> "Limited evidence"
                },
                color = visuals.tertiaryTextColor,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
