/*
 * Shows a single message in the lazy list when there is nothing to list, with wording that depends
 * on whether a search is active.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Any blank string, including one of only spaces, counts as no search. For example, "  " gives the
 * enrolled-classes message, while "ma" gives the no-match one.
 */
@Composable
fun LazyItemScope.StudentMessageDirectoryEmptyState(
    normalizedSearch: String,
    colors: ColorScheme
) =
    Text(
        if (normalizedSearch.isBlank()) {
            "No enrolled classes found."
        } else {
            "No matching people or classes."
        },
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 24.dp),
        color = colors.onSurfaceVariant
    )
