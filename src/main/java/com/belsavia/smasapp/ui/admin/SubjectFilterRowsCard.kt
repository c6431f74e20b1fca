/*
 * Builds the padded body of a quiz results card: an optional row of subject filter chips above the
 * result rows, with a divider between rows. A chip click writes the chosen subject, or null for
 * "All", into the shared filter state. The open and export actions on a row call the given
 * callbacks with that row. The remark and delete actions instead store the row in remarkFor or
 * deleteFor.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.runtime.Composable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminStudentQuizResultItem

fun SubjectFilterRowsCard(
    subjects: List<String>,
    shown: List<AdminStudentQuizResultItem>,
    filter: MutableState<String?>,
    subjectOf: (AdminStudentQuizResultItem) -> String,
    dateLabel: (String?) -> String,
    isExportingPdf: Boolean,
    onOpen: (AdminStudentQuizResultItem) -> Unit,
    onExportPdf: (AdminStudentQuizResultItem) -> Unit,
    deletingId: MutableState<Int?>,
    remarkFor: MutableState<AdminStudentQuizResultItem?>,
    deleteFor: MutableState<AdminStudentQuizResultItem?>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
    ) {
        // Subject filter chips are only shown when there is more than one subject.
        if (subjects.size > 1) {
            // The chip row scrolls sideways, so chips wider than the card can still be reached.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The All chip is selected only while the filter is null, and clicking it clears
                // the filter.
                showChip("All", filter.value == null) { filter.value = null }
                // A subject chip is selected when the filter matches its name exactly. If a name
                // appears twice in subjects, both chips are selected together.
                subjects.forEach { subject ->
                    showChip(
                        label = subject,
                        selected = filter.value == subject,
                        onClick = { filter.value = subject },
                    )
                }
            }
        }

        // The rows drawn are exactly those in shown; this code does not filter them by the filter
        // value.
        shown.forEachIndexed { idx, row ->
            if (idx > 0) {
                // Dividers go only between rows, never above the first one.
                HorizontalDivider(color = dividerColor())
            }

            // A row shows the busy state when it is the row being deleted or when any PDF export
            // is running. For example, with deletingId set to 7 and no export running, only row 7
            // is marked. dateLabel receives submitted_at even when it is null.
            showResultCard(
                result = row,
                subject = subjectOf(row),
                dateLabel = dateLabel(row.submitted_at),
                isExportingPdf = deletingId.value == row.id || isExportingPdf,
                onOpen = { onOpen(row) },
                onRemark = { remarkFor.value = row },
                onExportPdf = { onExportPdf(row) },
                onDelete = { deleteFor.value = row },
            )
        }
    }
}
