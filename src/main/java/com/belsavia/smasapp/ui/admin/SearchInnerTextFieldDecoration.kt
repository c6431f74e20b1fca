/*
 * Serves as the decoration box for the search field, drawing a muted placeholder ahead of the
 * inner text field while the shared query is blank.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.text.isBlank

internal class SearchInnerTextFieldDecoration(
    private val searchQuery: MutableState<String>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable (() -> Unit)) {
        // Show placeholder text when query is blank
        val placeholder: String? = if (searchQuery.value.isBlank())
            "Search students"
        else null

        placeholder?.let {
            Text(
                text = it,
                color = adminThemeMuted(),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Called on every pass, since this call draws the editable field itself.
        innerTextField()
    }
}
