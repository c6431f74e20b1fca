/*
 * Decorates a search text field. The hint text shows only while the query is empty, and the inner
 * field is always drawn after it in the same slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SearchFieldPlaceholderContent(private val searchQuery: MutableState<String>) :
    @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // This uses isEmpty, not isBlank, so a query of a single space already hides the hint.
        if (searchQuery.value.isEmpty()) {
            Text(
                text = "Search subject, code, course or class code",
                color = AdminColors.hintColor(),
                style = MaterialTheme.typography.body1
            )
        }
        // Without this call no editable field would appear.
        innerTextField()
    }
}
