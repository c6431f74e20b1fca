/*
 * Draws a full-width search bar for recent student activity: a muted search icon, a single-line
 * text field bound to the shared query state, and a clear button that appears only while the query
 * is not blank. Edits and clearing go through small callables that are remembered with the query
 * state as key. Those instances therefore survive recomposition and are rebuilt only when a
 * different state object is passed in. The field's decoration is built from the same state, so it
 * sees the same text the field shows.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RecentStudentSearchRow(searchQuery: MutableState<String>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn at 16dp in the muted admin colour but still gets a content description
        // for accessibility.
        Icon(
            Icons.Default.Search,
            contentDescription = "Search activity",
            modifier = Modifier.size(16.dp),
            tint = adminThemeMuted()
        )
        // Reading searchQuery.value here makes every edit recompose the row, which also re-checks
        // the clear-button condition below. The weight of 1 lets the field take all the width left
        // after the icon and the button.
        BasicTextField(
            value = searchQuery.value,
            onValueChange = remember(searchQuery) { RecentStudentSearchChanged(searchQuery) },
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.bodySmall.copy(color = adminThemeInk()),
            singleLine = true,
            decorationBox = RecentStudentSearchDecoration(searchQuery)
        )
        // The clear button only shows while there is a query to clear
        if (searchQuery.value.isNotBlank()) {
            // The reset handler is remembered against the same state key as the change handler,
            // and its 20dp size keeps the row height steady when it appears.
            IconButton(
                onClick = remember(searchQuery) { RecentStudentSearchCleared(searchQuery) },
                modifier = Modifier.size(20.dp),
                content = ComposableSingletonsAdminDashboardScreenKt.lambda61
            )
        }
    }
}
