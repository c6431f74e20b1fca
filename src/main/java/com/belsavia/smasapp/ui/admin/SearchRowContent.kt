/*
 * Renders the student search bar as one row: a search icon, a single-line text field bound to the
 * shared query state, and a Clear button that appears only while the query has non-blank text.
 * Edits flow through SearchQueryChangeHandler into that state. Because composition reads that
 * state, the row recomposes after each edit, which refreshes the field text, the placeholder drawn
 * by SearchInnerTextFieldDecoration and whether the button is present.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SearchRowContent(private val searchQuery: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The row is at least 52dp high with 14dp of horizontal padding, and its items sit 10dp
        // apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading search icon
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search students",
                modifier = Modifier.size(19.dp),
                tint = adminThemeMuted()
            )
            // Weight 1f gives the field all the width the icon and the button leave free.
            BasicTextField(
                value = searchQuery.value,
                onValueChange = SearchQueryChangeHandler(searchQuery),
                modifier = Modifier.weight(1f),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = adminThemeInk()),
                singleLine = true,
                decorationBox = SearchInnerTextFieldDecoration(searchQuery)
            )
            // Trailing clear button to quickly clear text
            if (searchQuery.value.isNotBlank()) {
                // Its click handler wraps a new SearchQueryChangeHandler on the same query state.
                TextButton(
                    onClick = ClearSearchAction(SearchQueryChangeHandler(searchQuery)),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
                ) {
                    Text("Clear")
                }
            }
        }
    }
}
