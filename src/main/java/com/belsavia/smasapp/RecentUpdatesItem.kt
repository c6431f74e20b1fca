/*
 * Lays out a "Recent Updates" section header whose action button serves as the refresh control,
 * followed by an optional error line. While isLoading is true the action reads "Loading" and is
 * disabled, so onRefresh cannot fire again mid-load.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinresult.SectionHeader

@Composable
fun RecentUpdatesItem(
    itemGap: androidx.compose.ui.unit.Dp,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    errorMessage: String?
) {
    Column(
        modifier = Modifier.padding(bottom = itemGap),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            title = "Recent Updates",
            subtitle = "Posts from your classes",
            actionLabel = if (isLoading) "Loading" else "Refresh",
            onActionClick = onRefresh,
            actionEnabled = !isLoading
        )
        // Null, empty or whitespace-only messages are dropped, so "  " shows no error text and
        // adds no row.
        errorMessage?.takeIf { it.isBlank() == false }?.let { message ->
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
