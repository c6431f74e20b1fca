/*
 * Draws a top-performing-students panel from top to bottom: a title row with a Close button that
 * calls onDismiss, a horizontally scrolling row of subject chips, and then either a status message
 * or a lazy list of rows. invoke ignores both of its arguments and renders purely from the
 * constructor values. Tapping a chip only calls onSelectSubject, so the panel changes only when
 * the caller supplies new rows and a new selectedSubject.
 */
package com.belsavia.smasapp.ui.admin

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
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class GradebookPanelContent(
    private val rows: List<AdminTopPerformerEntry>,
    private val isLoading: Boolean,
    private val onDismiss: () -> Unit,
    private val subjects: List<String>,
    private val selectedSubject: String,
    private val onSelectSubject: (String) -> Unit,
    private val onRowClick: (AdminTopPerformerEntry) -> Unit,
) : Function2<Composer?, Int?, Unit> {
    @Composable
    override operator fun invoke(composer: Composer?, i: Int?) {

        Column(
            Modifier
                .fillMaxSize()
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Top Performing Students",
                    color = adminTitleColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
                IconButton(
                    onClick = onDismiss,
                ) {
                    Text("Close")
                }
            }
            HorizontalDivider(color = adminDividerColor())

            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {

                // One chip is drawn per entry in subjects. A chip shows as selected only when its
                // text equals selectedSubject exactly, so if no entry matches, no chip is
                // selected. The click lambda is remembered per onSelectSubject and subject pair,
                // which keeps the same callback object across recompositions.
                subjects.forEach { subject ->
                    AdminFilterChip(
                        subject,
                        subject == selectedSubject,
                        remember(onSelectSubject, subject) { { onSelectSubject(subject) } },
                    )
                }
            }

            // The message box appears only when rows is empty. It shows the loading text if
            // isLoading is true and the empty text otherwise. A non-empty rows list is shown even
            // while isLoading is still true.
            if (rows.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    if (isLoading) {
                        Text(
                            text = "Loading gradebook…",
                            style = MaterialTheme.typography.bodyMedium,
                            color = adminSecondaryColor(),
                        )
                    } else {
                        Text(
                            text = "No graded students yet for this subject.",
                            style = MaterialTheme.typography.bodyMedium,
                            color = adminSecondaryColor(),
                        )
                    }
                }
            } else {
                // rows and onRowClick are handed to RowsLazyListContent, which serves as the
                // list's content builder.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    content = RowsLazyListContent(rows, onRowClick),
                )
            }
        }
    }

}
