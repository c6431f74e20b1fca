/*
 * Draws the label inside a sync button row, switching between an idle caption and a busy state
 * with a small spinner.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.SyncButtonLabel(
    isSyncingOfflineQueue: Boolean
) {
    // While syncing, a 16dp white spinner and an 8dp gap come before the text. When idle, the row
    // holds only the text.
    if (isSyncingOfflineQueue) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
        Spacer(Modifier.width(8.dp))
    }
    Text(
        text = if (isSyncingOfflineQueue) "Syncing..." else "Sync Now"
    )
}
