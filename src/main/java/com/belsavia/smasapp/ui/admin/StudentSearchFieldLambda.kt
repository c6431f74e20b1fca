package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Draws the search text input area, showing a placeholder while the query is blank.
 */
private class StudentSearchFieldLambda(
    private val searchQuery: MutableState<String>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // isBlank also treats a query of only spaces as empty, so the placeholder stays until
        // there is a visible character.
        if (searchQuery.value.isBlank()) {
            Text(
                text = "Search students",
                style = MaterialTheme.typography.bodyMedium,
                color = adminSecondaryTextColor(),
            )
        }
        // The real text field is drawn after the placeholder, on every recomposition, so typing
        // always works.
        innerTextField()
    }
}
