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

/**
 * While syncing, a small spinner appears before the label, and the text switches between
 * "Syncing..." and "Sync Now".
 */
internal fun SyncButtonLabel(isSyncingOfflineQueue: Boolean): @Composable RowScope.() -> Unit = {
    if (isSyncingOfflineQueue) {
        // Color.Unspecified lets the indicator fall back to its default color rather than a fixed
        // tint.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color.Unspecified,
            strokeWidth = 2.dp
        )
        // The 8dp gap is only added when the spinner is shown.
        Spacer(modifier = Modifier.width(8.dp))
    }
    Text(text = if (isSyncingOfflineQueue) "Syncing..." else "Sync Now")
}
