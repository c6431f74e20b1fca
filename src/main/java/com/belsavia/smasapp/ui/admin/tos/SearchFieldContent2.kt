package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow

/**
 * Search field placeholder, kept to a single line.
 */
private object SearchFieldContent2 {
    /**
     * Ellipsis with one line keeps a long hint from wrapping inside a narrow field.
     */
    @Composable
    operator fun invoke() = Text(
        "Search title, subject, term",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
