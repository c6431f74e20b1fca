/*
 * Composes the body of a schedule card as one column. A header row holds the subject and an
 * optional pill badge. Below it come optional lines for class name, section with room, time and
 * teacher. Each optional line is drawn only when its text is non-null or non-blank, so missing
 * data leaves no empty rows.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

private class ScheduleCardContent3(
    private val classNameLabel: String?,
    private val visuals: AppPalette,
    private val sectionLabel: String,
    private val info: ScheduleClassInfo,
    private val timeLabel: String,
    private val subjectLabel: String,
    private val badge: String?
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The column has 10 dp padding inside the card and 2 dp between each drawn line.
        Column(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the subject the width left after the badge, so a long subject
                // wraps instead of pushing the badge out of the row.
                Text(
                    text = subjectLabel,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = visuals.textSecondary,
                    modifier = Modifier.weight(1f)
                )
                if (badge != null) {
                    // A 999 dp corner radius is larger than any pill height here, so both ends are
                    // fully rounded; accent text sits on the accent colour at 16% alpha.
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = visuals.accent.copy(alpha = 0.16f)
                    ) {
                        Text(
                            text = badge,
                            color = visuals.accent
                        )
                    }
                }
            }
            if (classNameLabel != null) {
                Text(
                    text = classNameLabel,
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.textPrimary
                )
            }
            val room: String =
                info.schedule.room.trim()
            // Section and room are joined with a bullet, and a blank room is dropped: section "A"
            // with room " 101 " gives "A • 101", while an empty room gives just "A".
            val sectionLine = listOfNotNull(
                sectionLabel,
                room.ifBlank { null }
            ).joinToString(" • ")
            // Section is always in the list, so the line is skipped only when section is blank and
            // room was dropped; a blank section with room "101" still shows " • 101".
            if (sectionLine.isNotBlank()) {
                Text(
                    text = sectionLine,
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.textPrimary
                )
            }
            if (timeLabel.isNotBlank()) {
                Text(
                    text = timeLabel,
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.textSecondary
                )
            }
            // Trimming first and then mapping blank to null means a whitespace-only teacher shows
            // no line.
            val teacherLine: String? = info.schedule.teacher
                ?.trim()
                ?.takeIf { it.isNotBlank() }
            if (teacherLine != null) {
                Text(
                    text = teacherLine,
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.textPrimary
                )
            }
        }
    }
}
