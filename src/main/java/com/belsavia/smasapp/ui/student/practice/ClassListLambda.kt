/*
 * Shows a "Recent Activity" section card with one PracticeSessionRow per entry. Each tap reports
 * that row's session id to onOpenSession. An empty list adds no rows.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun RecentActivitySection(
    rows: List<RecentPracticeSessionRow>,
    onOpenSession: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    SectionCard(
        title = "Recent Activity",
        subtitle = "Latest practice sessions and score results",
        modifier = modifier,
    ) {
        rows.forEach { row ->
            PracticeSessionRow(
                row = row,
                onClick = { onOpenSession(row.sessionId()) },
            )
        }
    }
}
