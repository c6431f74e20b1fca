/*
 * Supplies the decoration for a search text field. It shows a secondary-coloured "Search" hint
 * while the query is blank, and after that it always draws the real input.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

class SearchPlaceholderField(
    private val searchQuery: String,
    private val compact: Boolean,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // isBlank treats a query of only spaces as empty, so the hint stays visible for it.
        if (searchQuery.isBlank()) {
            Text(
                text = "Search",
                color = secondaryTextColor(),
                style = if (compact) {
                    MaterialTheme.typography.bodySmall
                } else {
                    MaterialTheme.typography.bodyMedium
                },
            )
        }
        innerTextField.invoke()
    }
}
