/*
 * Draws a summary row for pending admin items: a leading icon or count badge, then a bold count
 * headline and a fixed hint line. The list arrives as a State, so reading items.value inside the
 * composable ties recomposition to changes in that list. Colors come from the passed AppPalette,
 * while text styles come from MaterialTheme typography.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.filled.PendingActions
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun PendingItemsContent(visuals: AppPalette, items: State<List<AdminPendingItem>>) {
    Row(
        modifier = Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Empty list shows an icon, otherwise a badge with the item count
        if (items.value.isEmpty()) {
            Icon(
                imageVector = Icons.Filled.PendingActions,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = visuals.accentColor
            )
        } else {
            // CountBadge gets the raw list size, and this branch is reached only when the size is
            // at least 1.
            CountBadge(items.value.size)
        }
        // weight(1f) gives the text column all the width left after the icon or badge and the 12dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Singular wording is used only when the size is exactly 1, so 0 gives "0 pending
            // items" and 3 gives "3 pending items".
            Text(
                text = if (items.value.size == 1) "1 pending item" else "${items.value.size} pending items",
                color = visuals.primaryTextColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "Tap an item to open the matching class tab.",
                color = visuals.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
