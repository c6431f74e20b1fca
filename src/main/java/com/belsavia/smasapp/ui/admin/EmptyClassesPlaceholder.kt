/*
 * Shows a centered two-line notice for an empty class list: a bold title above a muted hint.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private object EmptyClassesPlaceholder {
    @Composable
    operator fun ColumnScope.invoke() {
        // The nested Column adds its own 16dp padding, spaces its children 8dp apart and centers
        // them horizontally.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "No classes yet",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // onSurfaceVariant gives this secondary line lower emphasis than the title above it.
            Text(
                text = "Classes you create will appear here.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
