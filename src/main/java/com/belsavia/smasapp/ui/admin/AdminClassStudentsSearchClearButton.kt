/*
 * Shows a close icon button only while the search query has non-blank text; tapping it clears the
 * query through AdminClassStudentsClearSearchAction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class AdminClassStudentsSearchClearButton(
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        if (searchQuery.isNotBlank()) {
            // Remembered per onSearchChange, so recomposition reuses the same click action until
            // the callback itself changes.
            val clearSearch: () -> Unit =
                remember(onSearchChange) { AdminClassStudentsClearSearchAction(onSearchChange) }
            IconButton(
                onClick = clearSearch,
                content = {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                },
            )
        }
    }
}
