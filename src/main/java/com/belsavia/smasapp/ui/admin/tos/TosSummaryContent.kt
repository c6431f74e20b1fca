/*
 * Renders the header card of one TOS detail. It shows the subject code, title, assessment-type
 * label and status badge, then a summary line, an optional semester and school-year line, and an
 * updated line. Values come straight from the TosDetailItem, while item counts, hours and
 * timestamps are formatted by formatItemCount, formatHoursLabel and formatUpdatedLabel. The card
 * holds no state, so it simply redraws from whatever current it is given.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun TosSummaryContent(
    current: TosDetailItem
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = current.subject_code,
            style = MaterialTheme.typography.labelMedium,
            color = AdminColors.secondaryText()
        )
        Text(
            text = current.title,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            color = AdminColors.primaryText()
        )
        Row(
            modifier = Modifier.padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            AssessmentTypeLabel(current.assessment_type)
            StatusBadge(current.status)
        }
        val itemCount = current.total_items
        val hoursLabel = formatHoursLabel(
            hours = current.total_hours
        )
        val topicCount = current.topics.size
        val topicSuffix = if (topicCount == 1) "topic" else "topics"
        // The topic count comes from the topics list size, not from a stored field. With 3 topics
        // the line ends in "3 topics"; exactly one gives the singular "1 topic", and zero still
        // reads "0 topics".
        val summaryLabel =
            "${formatItemCount(itemCount)} · $hoursLabel · $topicCount $topicSuffix"
        Text(
            text = summaryLabel,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.SemiBold,
            color = AdminColors.primaryText()
        )
        // Semester and school year, skipping blank values
        val metadataLabel = listOfNotNull(
            current.semester?.trim()?.takeIf { it.isNotBlank() },
            current.school_year?.trim()?.takeIf { it.isNotBlank() }
        ).takeIf { it.isNotEmpty() }?.joinToString(" · ")
        // The whole line is skipped when both values are null or blank, because takeIf turns the
        // empty list into null. With only one value present, no separator dot is shown.
        metadataLabel?.let { label ->
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.secondaryText()
            )
        }
        // When updated_at is null, created_at is used instead, so a TOS without an update time
        // shows its creation time.
        val updatedAt = current.updated_at ?: current.created_at
        val updatedLabel = formatUpdatedLabel(
            updatedAt = updatedAt
        )
        Text(
            text = updatedLabel,
            style = MaterialTheme.typography.bodySmall,
            color = AdminColors.secondaryText()
        )
    }
}
