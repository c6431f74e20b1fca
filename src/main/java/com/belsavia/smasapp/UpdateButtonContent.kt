/*
 * Picks the update button's label from the status. The downloading, installing and ready states
 * each get their own text.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class UpdateButtonContent(
    private val status: EmptyMarker,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Any status outside the three named states, including the plain marker, shows "Update".
        Text(
            text = when (status) {
                is DownloadingState -> "Downloading..."
                is InstallingState -> "Opening Installer..."
                is ReadyState -> "Install Now"
                else -> "Update"
            },
        )
    }
}
