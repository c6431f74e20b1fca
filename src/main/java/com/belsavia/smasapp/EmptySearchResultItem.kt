/*
 * Renders a padded placeholder row for a search list with no results, in the color scheme's
 * on-surface-variant color.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EmptySearchResultItem(
    private val normalizedSearch: String,
    private val colors: ColorScheme
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope
    ) {
        // A blank query (empty or only whitespace) reports that there are no enrolled classes, and
        // any other text reports that nothing matched.
        Text(
            if (normalizedSearch.isBlank()) "No enrolled classes found." else "No matching people or classes.",
            modifier = Modifier.padding(
                horizontal = 18.dp,
                vertical = 24.dp
            ),
            color = colors.onSurfaceVariant
        )
    }
}
