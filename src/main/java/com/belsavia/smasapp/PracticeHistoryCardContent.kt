/*
 * Lays out one practice-history card with three parts: a title row joining domain and topic next
 * to the session status, an optional line of counts and accuracy, and a date. Each part reads a
 * nullable field of StudentPracticeHistoryItem and is either dropped or given a fallback when the
 * field is missing. All colours come from the supplied AppPalette. The date is the first ten
 * characters of completed_at, or of started_at when completed_at is null, and no date is drawn
 * when the chosen value is null or blank.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import app.dto.StudentPracticeHistoryItem

class PracticeHistoryCardContent(
  private val item: StudentPracticeHistoryItem,
  private val visuals: AppPalette
) {
  @Composable
  operator fun invoke(
    cardScope: ColumnScope
  ) {
    // Null domain or topic is dropped, so a lone topic shows without a leading separator.
    val titleParts = listOfNotNull(
      item.domain,
      item.topic
    )
    Column(
      modifier = Modifier.padding(14.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier.fillMaxWidth()
      ) {
        Text(
          titleParts.joinToString(" • ").let {
            // When both parts are null the join is empty and the title falls back to "Practice";
            // domain "Algebra" with topic "Linear" gives "Algebra • Linear".
            if (it.isBlank()) {
              "Practice"
            } else {
              it
            }
          },
          color = visuals.textPrimary,
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.bodyMedium
        )
        // A null status still renders a Text, holding an empty string, so the row keeps the same
        // two children.
        Text(
          item.status ?: "",
          color = visuals.textSecondary,
          style = MaterialTheme.typography.labelSmall
        )
      }
      // Only the stats that are present get joined: question_count 10, correct_count null and
      // accuracy 80 give "10 questions • 80% accuracy".
      val details = listOfNotNull(
        item.question_count?.let { "$it questions" },
        item.correct_count?.let { "$it correct" },
        item.accuracy?.let { "$it% accuracy" }
      ).joinToString(" • ")
      // When every stat is null the joined string is empty and no details line is drawn.
      if (!details.isBlank()) {
        Text(
          details,
          color = visuals.accent,
          style = MaterialTheme.typography.bodySmall
        )
      }
      // Fall back to the start time when the session has no completion time
      (item.completed_at ?: item.started_at)?.let { completedAt ->
        if (completedAt.isBlank()) null else completedAt
      }?.let { timestamp ->
        Text(
          timestamp.take(10),
          color = visuals.textSecondary,
          style = MaterialTheme.typography.labelSmall
        )
      }
    }
  }
}
