package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content for the archived tab label, for example "Archived (3)" when archivedCount is 3.
 */
internal class ArchivedCountLabel(
    private val archivedCount: Int,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        // maxLines = 1 keeps a large count from wrapping the row.
        Text(
            "Archived (" + archivedCount + ")",
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
