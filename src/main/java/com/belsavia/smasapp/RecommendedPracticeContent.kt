/*
 * Renders a padded block with a fixed Recommended Next Practice heading above the recommendation's
 * message, the two spaced 4dp apart.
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
import app.dto.StudentPracticeRecommendedNextPractice

@Composable
fun ColumnScope.RecommendedPracticeContent(
    visuals: AppPalette,
    recommendation: StudentPracticeRecommendedNextPractice
) {
    // Although this is a ColumnScope extension, it wraps its content in its own Column, so the
    // result is a column nested inside the caller's.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = "Recommended Next Practice",
            color = visuals.textPrimary,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.SemiBold
        )
        // The message is shown as given, in the secondary text color and body style.
        Text(
            text = recommendation.message,
            color = visuals.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
