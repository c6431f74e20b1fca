/*
 * Renders one lazy-list item holding a full-width, single-line, pill-shaped search field bound to
 * the shared query state, with a search icon and placeholder.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

private class SearchQueryItem(val query: MutableState<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each keystroke writes straight into query, so everything reading it recomposes; a 999 dp
        // corner radius exceeds the field height, giving fully rounded ends.
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search loadables…") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(999.dp)
        )
    }
}
