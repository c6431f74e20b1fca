/*
 * Draws one student task card as a padded column whose layout switches on showScore. When it is
 * false the card shows a state badge, the due label, the task's points and a status line colored
 * by state. When it is true it shows the score label with a fixed "Graded" badge and the
 * submission and grading dates. The timing, score and due labels come in already formatted, and
 * only dates and points are formatted here. A last line summarizes attachments and the reference
 * link whenever either exists.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import com.belsavia.smasapp.ui.student.theme.StudentV1Theme
import java.util.Locale
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmissionItem

internal class TaskCardContent(val task: StudentClassTaskItem, val visuals: AppPalette, val showScore: Boolean, val state: String, val submission: StudentTaskSubmissionItem?, val timingLabel: String, val scoreLabel: String, val dueLabel: String) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(13.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A blank or whitespace-only task_type falls back to "TASK". The label is upper-cased
            // with Locale.ROOT so the result does not depend on the device language, so "quiz"
            // becomes "QUIZ".
            val taskType = task.task_type
            val type = if (taskType.isNotBlank()) taskType else "TASK"
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight with fill set to true gives the type label all leftover width and
                // ellipsizes it, so the badge beside it keeps its full size.
                Text(
                    modifier = Modifier.weight(1f, true),
                    text = type.uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.labelSmall,
                    color = visuals.primaryText,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The state badge appears only in the ungraded layout, because the graded layout
                // shows its own fixed badge in the row below.
                if (!showScore) {
                    StatusBadge(state)
                }
            }
            val title = task.title
            // A blank title shows "Untitled Task", and a long title wraps to at most two lines
            // before the ellipsis.
            Text(
                text = if (title.isNotBlank()) title else "Untitled Task",
                style = MaterialTheme.typography.titleSmall,
                color = visuals.secondaryText,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Graded cards show scoreLabel and a "Graded" badge whatever the state is. Other
                // cards show dueLabel next to the task's max points.
                if (showScore) {
                    Text(
                        modifier = Modifier.weight(1f, true),
                        text = scoreLabel,
                        style = MaterialTheme.typography.titleSmall,
                        color = visuals.secondaryText,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    StatusBadge("Graded")
                } else {
                    Text(
                        modifier = Modifier.weight(1f, true),
                        text = dueLabel,
                        style = MaterialTheme.typography.labelMedium,
                        color = visuals.accentText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = formatPoints(task.max_points),
                        style = MaterialTheme.typography.labelMedium,
                        color = visuals.secondaryText,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )
                }
            }
            if (!showScore) {
                // Submitted and late tasks show when they were handed in, others their timing
                val statusLabel = if (state == "Submitted" || state == "Late") {
                    // If there is no submission or no submitted_at, the raw state is shown
                    // instead, so "Late" with no submission reads just "Late".
                    submission?.submitted_at?.let { submittedAt -> "Submitted ${formatTaskDate(submittedAt)}" } ?: state
                } else {
                    timingLabel
                }
                val colors = StudentV1Theme.colors
                // States are matched as exact, case-sensitive strings, and any other value uses
                // the palette's accent color.
                val color = when (state) {
                    "Submitted" -> colors.submitted
                    "Missing" -> colors.missing
                    "Late" -> colors.late
                    else -> visuals.accentText
                }
                Text(
                    text = statusLabel,
                    style = MaterialTheme.typography.labelSmall,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // Each date is added only when it is present and not blank, so the line holds
                // zero, one or two parts. With both dates it reads "Submitted <date> • Graded
                // <date>".
                val parts = mutableListOf<String>().apply {
                    submission?.submitted_at?.takeIf { it.isNotBlank() }?.let { "Submitted ${formatTaskDate(it)}" }?.let { add(it) }
                    submission?.graded_at?.takeIf { it.isNotBlank() }?.let { "Graded ${formatTaskDate(it)}" }?.let { add(it) }
                }
                val detailLabel = parts.joinToString(" \u2022 ")
                // With neither date the joined string is empty and no Text is emitted, so no blank
                // line is left in the column.
                if (detailLabel.isNotBlank()) {
                    Text(
                        text = detailLabel,
                        style = MaterialTheme.typography.labelSmall,
                        color = visuals.accentText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
            // The line is drawn only when at least one resource kind exists, so resourceParts is
            // never empty here.
            if (task.attachments.isNotEmpty() || task.reference_link.isNotBlank()) {
                val resourceParts = mutableListOf<String>().apply {
                    if (task.attachments.isNotEmpty()) {
                        // The label is pluralized by count: one attachment gives "1 resource" and
                        // three give "3 resources". With a link as well, the line reads "3
                        // resources • reference link".
                        val size = task.attachments.size
                        "$size resource${if (size == 1) "" else "s"}".also { add(it) }
                    }
                    if (task.reference_link.isNotBlank()) {
                        add("reference link")
                    }
                }
                Text(
                    text = resourceParts.joinToString(" \u2022 "),
                    style = MaterialTheme.typography.labelSmall,
                    color = visuals.accentText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
