/*
 * Renders a full-width search row with a search icon, a single-line text field and a clear button.
 * The field, the change handler, the placeholder decoration and the clear button are all built
 * from the same searchQuery state. So clearing through ClearSearchQuery empties the query that the
 * field displays.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RecentStudentSearchRowContent(
    private val searchQuery: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Default.Search, contentDescription = "Search activity", modifier = Modifier.size(14.dp), tint = adminThemeMuted())
            // weight(1f) gives the field the row width left after the fixed-size icons. The
            // decoration box wraps the inner text field in SearchPlaceholderField, built from the
            // same state.
            BasicTextField(
                value = recentStudentSearchQuery(searchQuery),
                onValueChange = SearchQueryChange(searchQuery),
                modifier = Modifier.weight(1f),
                textStyle = MaterialTheme.typography.labelMedium.copy(color = adminThemeInk()),
                singleLine = true,
                decorationBox = { innerTextField -> SearchPlaceholderField(searchQuery)(innerTextField) },
            )
            // isNotBlank means a query of only spaces hides the clear button. Clicking it sets the
            // query to an empty string, which is blank, so the button is then hidden.
            if (recentStudentSearchQuery(searchQuery).isNotBlank()) {
                IconButton(onClick = ClearSearchQuery(searchQuery), modifier = Modifier.size(16.dp)) {
                    Icon(Icons.Default.Clear, contentDescription = "Clear search", tint = adminThemeMuted())
                }
            }
        }
    }
}
