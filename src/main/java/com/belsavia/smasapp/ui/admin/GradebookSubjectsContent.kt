/*
 * Shows a subject picker and a ranked list of performers for the selected subject. Chips report
 * taps through onSelectSubject, while highlighting follows the caller's selectedSubject, so
 * selection state lives outside this function. Rows are split into a top block for the first three
 * and a numbered list for the rest. With no rows, a loading, no-subjects or no-graded-students
 * message appears instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun GradebookSubjectsContent(
    subjects: List<String>,
    rows: List<AdminTopPerformerEntry>,
    isLoading: Boolean,
    onSeeAll: () -> Unit,
    selectedSubject: String?,
    onSelectSubject: (String) -> Unit,
    onRowClick: (AdminTopPerformerEntry) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The chip row is hidden for zero or one subject, since there is nothing to choose
        // between.
        if (subjects.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                subjects.forEach { subject ->
                    SubjectChip(
                        subject = subject,
                        selected = subject == selectedSubject,
                        onClick = remember(onSelectSubject, subject) { { onSelectSubject(subject) } }
                    )
                }
            }
        }
        if (rows.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                TopPerformers(top = rows.take(3), onRowClick = onRowClick)
                // drop(3) on a list of three or fewer rows is empty, so the numbered list below is
                // skipped.
                val remaining = rows.drop(3)
                if (remaining.isNotEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                        remaining.forEachIndexed { index, row ->
                            if (index > 0) {
                                HorizontalDivider(color = adminDividerColor())
                            }
                            // The first three entries are shown above, so ranks here start at 4
                            GradebookRankRow(row = row, rank = index + 4, onClick = { onRowClick(row) })
                        }
                    }
                }
            }
        } else if (isLoading) {
            Text(
                "Loading gradebook\u2026",
                color = adminMutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        } else if (subjects.isEmpty()) {
            Text(
                "No subjects available yet.",
                color = adminMutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            Text(
                "No graded students yet for this subject.",
                color = adminMutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // See all appears only when at least one row exists, aligned to the end of the column.
        if (rows.isNotEmpty()) {
            Button(onClick = onSeeAll, modifier = Modifier.align(Alignment.End)) {
                Text("See all")
            }
        }
    }
}
