/*
 * Provides the refresh icon content for a server status control, with an accessibility
 * description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val RefreshServerStatusContent: @Composable () -> Unit = {
    Icon(Icons.Default.Refresh, contentDescription = "Refresh server status")
}
