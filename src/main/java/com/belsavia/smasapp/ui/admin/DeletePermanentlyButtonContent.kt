/*
 * Shows the fixed "Delete Permanently" label inside a row, with its color chosen by whether the
 * code matches.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.DeletePermanentlyButtonContent(codeMatches: Boolean) {
    // The error color appears only when codeMatches is true; otherwise the label stays muted.
    val color = if (codeMatches) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    Text("Delete Permanently", color = color)
}
