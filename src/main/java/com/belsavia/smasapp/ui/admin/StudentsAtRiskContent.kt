/*
 * Shows the students-at-risk panel: a title with a close button, a horizontally scrolling strip of
 * subject filter chips, and either an empty message or a lazy list of rows. The selected subject
 * lives in the caller's MutableState, where null marks the All chip as selected, and the chips
 * write to that state. No filtering happens here: visibleRows arrives from the caller and is shown
 * as given, while rows only feeds the All count.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun StudentsAtRiskContent(
    visibleRows: List<AdminRiskStudentRow>,
    onDismiss: () -> Unit,
    rows: List<AdminRiskStudentRow>,
    subjectsWithCounts: List<Pair<String, Int>>,
    selectedSubject: MutableState<String?>,
    onRowClick: (AdminRiskStudentRow) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Students At Risk",
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            TextButton(
                onClick = { onDismiss() },
            ) {
                CloseButtonContent4()
            }
        }

        HorizontalDivider(color = dividerColor())

        // Subject filter strip
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The All count uses the unfiltered rows, so it stays the same whichever subject is
            // selected; with 12 rows the chip reads "All · 12".
            val sAll = rows.size
            SubjectChip(
                label = "All \u00b7 $sAll",
                selected = selectedSubject.value == null,
                onClick = remember { ClearSelectedSubjectAction(selectedSubject) }
            )
            for (subjectWithCount in subjectsWithCounts) {
                val (name, count) = subjectWithCount
                SubjectChip(
                    label = "$name \u00b7 $count",
                    selected = selectedSubject.value == name,
                    onClick = remember(name) { SelectSubjectAction(name, selectedSubject) }
                )
            }
        }

        // The empty check uses visibleRows, so a subject filter that matches no student also shows
        // this message.
        if (visibleRows.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "No students at risk in this class.",
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                content = VisibleRowsContent(visibleRows, onRowClick)
            )
        }
    }
}
