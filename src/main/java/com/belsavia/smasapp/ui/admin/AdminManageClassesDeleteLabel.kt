/*
 * Renders the permanent-delete label, colored as an error only when the typed confirmation code
 * matches.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.AdminManageClassesDeleteLabel(codeMatches: Boolean) {
    Text(
        text = "Delete Permanently",
        color = if (codeMatches) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
    )
}
