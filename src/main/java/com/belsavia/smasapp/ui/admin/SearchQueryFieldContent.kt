/*
 * Binds a SearchField to a hoisted query state, which the field both reads and writes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class SearchQueryFieldContent(
    private val searchQuery: MutableState<String>,
) {
    @Composable
    operator fun invoke(fieldModifier: Modifier) {
        // The field shows searchQuery.value and writes each edit back to it. The next
        // recomposition then shows the new text, so the state alone holds the query.
        SearchField(
            query = searchQuery.value,
            onQueryChange = { searchQuery.value = it },
            modifier = fieldModifier,
        )
    }
}
