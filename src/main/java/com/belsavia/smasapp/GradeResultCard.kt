/*
 * Draws one row for a scored assessment. The quiz title sits on the left, with an optional
 * score-and-date line under it, and the percentage formatted by formatScore sits on the right in
 * the accent color.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun GradeResultCard(graded: ScoredAssessment, visuals: AppPalette) {
    val quiz = graded.quiz
    // A blank value or "---" counts as missing and becomes null, so it is left out of the details
    // line.
    val score = quiz.score
        ?.takeUnless { it.isBlank() || it == "---" }
    val date = quiz.dateTaken
        ?.takeUnless { it.isBlank() || it == "---" }
    // For a score of "8/10" with a date of "---", details is "8/10". When both values are present
    // they are joined with " • ", and when both are missing the result is "", which hides the
    // second line.
    val details = listOfNotNull(score, date).joinToString(" • ")

    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the leftover width, so a long title ellipsizes instead
        // of pushing the percentage off the row.
        Column(Modifier.weight(1f)) {
            Text(
                quiz.title,
                color = visuals.primaryText,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            if (details.isNotBlank()) {
                Text(
                    details,
                    color = visuals.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Text(
            "${formatScore(graded.percentage)}%",
            color = visuals.accent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
