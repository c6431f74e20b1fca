/*
 * Renders the update dialog's button text from the update status, so the label follows the
 * download, install and ready stages.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AppUpdateDialogButtonLabel(
    private val status: AppUpdateStatus
) {
    @Composable
    fun RowScope.Content() {
        Text(
            when (status) {
                is AppUpdateStatus.Downloading -> "Downloading..."
                is AppUpdateStatus.Installing -> "Opening Installer..."
                is AppUpdateStatus.Ready -> "Install Now"
                else -> "Update"
            }
        )
    }
}
