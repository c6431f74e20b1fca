/*
 * Wraps the search field's inner content, showing a muted "Search" placeholder while the query is
 * empty or whitespace-only, then drawing the field itself.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SearchFieldDecoration(
    private val searchQuery: MutableState<String>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        if (searchQuery.value.isBlank()) {
            Text("Search", color = adminThemeMuted(), style = MaterialTheme.typography.bodyMedium)
        }
        innerTextField()
    }
}
