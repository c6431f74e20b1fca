/*
 * Picks the update button's text from the same two flags as the click handler, and readiness wins,
 * so ready plus downloading shows Install Update.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SystemUpdateButtonLabel(
    isUpdateReady: Boolean,
    isUpdateDownloading: Boolean
) {
    Text(
        text = if (isUpdateReady) {
            "Install Update"
        } else if (isUpdateDownloading) {
            "Downloading..."
        } else {
            "Download Update"
        }
    )
}
