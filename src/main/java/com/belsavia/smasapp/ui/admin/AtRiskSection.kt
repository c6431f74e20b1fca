/*
 * Renders a compact list of at-risk students. It shows up to five rows, each of which passes its
 * own row to onRowClick. When there are no rows it shows a loading or an empty message instead. A
 * "See all" button, aligned to the end and wired to onSeeAll, follows the list only when rows
 * exist.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class AtRiskSection(
    private val rows: List<AdminRiskStudentRow>,
    private val isLoading: Boolean,
    private val onSeeAll: () -> Unit,
    private val onRowClick: (AdminRiskStudentRow) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Rows take priority over the loading flag: if rows are present while isLoading is
            // true, the rows are shown and the loading text is not.
            when {
                // Show at most five rows.
                rows.isNotEmpty() -> rows.take(5).forEachIndexed { index, row ->
                    if (index > 0) HorizontalDivider(color = dividerColor())
                    RiskStudentRowItem(row = row, onClick = { onRowClick(row) })
                }
                isLoading -> Text(
                    text = "Checking attendance streaks…",
                    color = mutedContentColor(),
                    style = MaterialTheme.typography.bodySmall
                )
                else -> Text(
                    text = "No students currently at risk.",
                    color = mutedContentColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // This checks only rows and ignores isLoading, so the button also appears when there
            // are five or fewer rows and nothing more to see.
            if (rows.isNotEmpty()) {
                TextButton(
                    onClick = onSeeAll,
                    modifier = Modifier.align(Alignment.End)
                ) { Text("See all") }
            }
        }
    }
}
