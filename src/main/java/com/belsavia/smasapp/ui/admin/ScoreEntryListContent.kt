/*
 * Lays out a score-entry list for one assessment column. Each student gets a row showing a 1-based
 * position, the name, an editable score field and the column's maximum. Typed scores are written
 * straight into the shared drafts map keyed by student_id, so the owner of that map reads them
 * back when saving. The locked and saving flags disable every field together.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookStudentRow

/** Renders one score-entry row per student in [shownStudents], separated by dividers. */
class ScoreEntryListContent(
    private val shownStudents: List<AdminSubjectGradebookStudentRow>,
    private val drafts: SnapshotStateMap<String, String>,
    private val maxScore: Double?,
    private val locked: Boolean,
    private val isSavingScores: Boolean
) {

    @Composable
    operator fun invoke() {
        Column {
            // The position is index + 1, so the first student shows 1. An empty list draws
            // nothing, not even a divider.
            shownStudents.forEachIndexed { index, student ->
                val pos = index + 1
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The fixed 22dp width keeps the names aligned whether the position has one
                    // digit or two.
                    Text(
                        text = pos.toString(),
                        modifier = Modifier.width(22.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = AdminColors.mutedTextColor()
                    )
                    // The name takes all the width left after the fixed 22dp and 30dp columns and
                    // the score field, and it is cut to one line with an ellipsis.
                    Text(
                        text = student.full_name,
                        style = MaterialTheme.typography.bodyMedium,
                        color = AdminColors.primaryTextColor(),
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f)
                    )
                    // A student with no draft shows an empty field, and each keystroke replaces
                    // the draft for that student_id. isLast marks the final row; with three
                    // students, that is index 2.
                    AdminColors.ScoreField(
                        value = drafts[student.student_id] ?: "",
                        onChange = { drafts[student.student_id] = it },
                        maxScore = maxScore,
                        // Entry is disabled while the column is locked or scores are being saved.
                        enabled = !locked && !isSavingScores,
                        contentDescription = "Score for " + student.full_name,
                        isLast = index == shownStudents.lastIndex
                    )
                    // The label is worked out again for each row, although maxScore is the same
                    // for every row.
                    var maxScoreText = HeaderTrailing.maxScoreText(maxScore = maxScore)
                    // A blank result becomes an en dash, so the cell reads "/–" rather than a bare
                    // slash.
                    if (maxScoreText.isBlank()) {
                        maxScoreText = "–"
                    }
                    Text(
                        text = ("/" + maxScoreText),
                        modifier = Modifier.width(30.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = AdminColors.mutedTextColor()
                    )
                }
                // Dividers go only between rows, so three students get two dividers.
                if (index < shownStudents.lastIndex) {
                    HorizontalDivider(
                        color = AdminColors.dividerColor()
                    )
                }
            }
        }
    }
}
