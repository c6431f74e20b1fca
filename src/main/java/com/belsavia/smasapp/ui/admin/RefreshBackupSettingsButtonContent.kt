/*
 * Draws the backup icon with a description telling screen readers that it refreshes backup
 * settings.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun RefreshBackupSettingsButtonContent() {
    Icon(BackupIcon(), contentDescription = "Refresh backup settings")
}
