/*
 * Lays out a single-line search bar, with a search icon next to a text field that reads and writes
 * the shared query state. Typing goes through SearchQueryChangeListener, which stores the new
 * text, and the decoration box adds the placeholder around the field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SearchFieldRow(
    private val searchQuery: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // The row is 40 dp high, with its children centred vertically and spaced 8 dp apart;
        // weight(1f) on the field lets it take whatever width the icon leaves.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(adminSearchChipBrush())
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search students",
                modifier = Modifier.size(16.dp),
                tint = adminThemeMuted()
            )
            // remember keeps one listener instance across recompositions, so the field is not
            // handed a new callback object each time the row redraws.
            val onValueChange = remember { SearchQueryChangeListener(searchQuery) }
            // The field shows searchQuery.value, so an edit only appears once the listener has
            // written it back to the state.
            BasicTextField(
                value = searchQuery.value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = adminThemeInk()),
                singleLine = true,
                decorationBox = { innerTextField -> SearchFieldDecoration(searchQuery)(innerTextField) }
            )
        }
    }
}
