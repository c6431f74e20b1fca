/*
 * Composable lambda showing the Refresh icon, described as "Refresh" for accessibility services
 * and tinted with the admin icon color.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminIconTint

val RefreshIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Refresh, contentDescription = "Refresh", tint = adminIconTint())
}
