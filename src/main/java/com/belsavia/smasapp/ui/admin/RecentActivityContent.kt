/*
 * Renders the recent activity rows, or else a loading or an empty message, followed by a see-all
 * button only when there are rows.
 */
package com.belsavia.smasapp.ui.admin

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

@Composable
internal fun RecentActivityContent(
    entries: List<AdminRecentActivityEntry>,
    isLoading: Boolean,
    onSeeAll: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Entries come before isLoading: rows still show while loading, and the loading text
        // appears only when the list is empty.
        if (entries.isNotEmpty()) {
            entries.forEachIndexed { index, entry ->
                if (index > 0) HorizontalDivider(color = AdminColors.dividerColor())
                AdminColors.RecentActivityRow(entry)
            }
        } else if (isLoading) {
            Text(
                "Loading recent activity\u2026",
                color = AdminColors.mutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            Text(
                "No recent activity yet.",
                color = AdminColors.mutedTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The see-all button is hidden whenever the list is empty, whether or not it is loading.
        if (entries.isNotEmpty())
            TextButton(
                onClick = onSeeAll,
                modifier = Modifier.align(Alignment.End),
                content = SeeAllTextButton
            )
    }
}
