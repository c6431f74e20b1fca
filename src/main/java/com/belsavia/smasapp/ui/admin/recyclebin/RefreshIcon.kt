package com.belsavia.smasapp.ui.admin.recyclebin

import Y4.v0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminIconTint

/**
 * Icon supplied by v0_2.a(), tinted with the shared admin icon colour.
 */
val RefreshIcon: @Composable () -> Unit = {
    Icon(v0_2.a(), contentDescription = "Refresh", tint = adminIconTint())
}
