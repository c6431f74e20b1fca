/*
 * Shows a clear icon button only while the search query has non-blank text. Tapping it runs a
 * ClearSearchAction built over the caller's onSearchChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Content lambda that renders the optional reset-search action. */
class SearchFieldContent4(
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // A query of only spaces counts as empty, so no button appears.
        if (!searchQuery.isBlank()) {
            val onClear = remember(onSearchChange) { ClearSearchAction(onSearchChange) }
            IconButton(onClick = onClear) {
                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
            }
        }
    }
}
