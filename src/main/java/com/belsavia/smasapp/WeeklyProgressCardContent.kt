/*
 * Composable body of a weekly practice recap card. Inside a padded column it shows sessions,
 * questions and practice days as labelled values in one row. Below the row come an accuracy line
 * and an XP-and-streak line, coloured from the given palette. It reads only the recap response and
 * the palette and holds no state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeWeeklyRecapResponse

class WeeklyProgressCardContent(
    private val data: StudentPracticeWeeklyRecapResponse,
    private val visuals: AppPalette
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    LabeledText(visuals, "Sessions", data.completed_sessions.toString())
                    LabeledText(visuals, "Questions", data.questions_answered.toString())
                    LabeledText(visuals, "Days", data.practice_days.toString())
                }
                // A null accuracy means there is nothing to report yet, so fallback text takes the
                // place of the percentage; a value of 85 shows as "85% Practice Accuracy".
                Text(
                    text = data.practice_accuracy?.let { "$it% Practice Accuracy" } ?: "No Practice Accuracy yet",
                    color = visuals.accentColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = "${data.xp_earned_this_week} XP earned this week \u2022 ${if (data.current_streak == 1) "1-day streak" else "${data.current_streak}-day streak"}",
                    color = visuals.secondaryTextColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
