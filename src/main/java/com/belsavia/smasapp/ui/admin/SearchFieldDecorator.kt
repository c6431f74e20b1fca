/*
 * Decoration for a basic search field that shows a secondary-colored "Search" placeholder while
 * the query is blank.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class SearchFieldDecorator(val searchQuery: MutableState<String>) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Because the check uses isBlank, input made only of whitespace also keeps the placeholder
        // visible.
        if (searchQuery.value.isBlank()) {
            Text("Search", color = secondaryColor(), style = MaterialTheme.typography.bodyMedium)
        }
        // The inner text field is always drawn, whether or not the placeholder is shown.
        innerTextField()
    }
}
