/*
 * Builds a row-scoped composable that shows one line of small text, such as "Archived (3)", for
 * the given count.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun ArchivedCountLabel(
    archivedCount: Int,
): @Composable RowScope.() -> Unit = {
    Text(
        "Archived (" + archivedCount + ")",
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall,
    )
}
