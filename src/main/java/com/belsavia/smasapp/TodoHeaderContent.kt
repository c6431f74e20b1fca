/*
 * Header row for the to-do list. The "To-Do" title takes the free width, and a CountBadge showing
 * the item count sits at the end.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TodoHeaderContent(
    isLoading: Boolean,
    items: List<ClassPost>
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "To-Do",
            modifier = Modifier.weight(1f)
        )
        // The badge is hidden while loading and when the list is empty, so no count shows until
        // loading finishes and a zero count never shows.
        if (!isLoading && items.isNotEmpty()) {
            CountBadge(items.size)
        }
    }
}
