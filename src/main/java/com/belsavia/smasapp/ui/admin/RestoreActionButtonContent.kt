/*
 * Button row content that shows a 15dp progress spinner while actionLoading is true, and otherwise
 * a small semibold label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.RestoreActionButtonContent(
    actionLoading: Boolean,
    actionLabel: String?,
    showRestoreAction: Boolean,
) {
    if (actionLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(15.dp),
            strokeWidth = 2.dp,
        )
    } else {
        // An explicit actionLabel wins. Without one, the text is Restore when showRestoreAction is
        // true and Remove otherwise.
        Text(
            text = actionLabel ?: if (showRestoreAction) "Restore" else "Remove",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
