/*
 * Builds the decoration for the activity search field, which draws a muted "Search" placeholder
 * under the real text field while the query is blank.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RecentStudentActivitySearchFieldContent(
    searchQueryDelegate: MutableState<String>,
): @Composable (@Composable () -> Unit) -> Unit {
    return { innerTextField: @Composable () -> Unit ->
        // Placeholder shown while the query is blank
        if (searchQueryDelegate.value.isBlank()) {
            Text(
                "Search",
                color = adminThemeMuted(),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // The inner field is drawn after the placeholder in every case, so typing still works
        // while the placeholder is showing.
        innerTextField()
    }
}
