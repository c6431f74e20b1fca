/*
 * Builds the content for a button placed in a Row: one small label, kept to a single line, that
 * shows the archived count.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The count is captured when the lambda is built, so a different count needs a newly built lambda.
 */
fun ArchivedCountButtonContent(
    archivedCount: Int,
): @Composable RowScope.() -> Unit = {
    Text(
        text = "Archived ($archivedCount)",
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall,
    )
}
