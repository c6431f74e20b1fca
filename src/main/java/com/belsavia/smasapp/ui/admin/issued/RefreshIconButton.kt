/*
 * Draws the default refresh icon tinted by AdminColors.iconTint(), with "Refresh" as its content
 * description; it handles no clicks itself.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors

object RefreshIconButton : @Composable () -> Unit {
    @Composable override fun invoke() {
        Icon(Icons.Default.Refresh, "Refresh", tint = AdminColors.iconTint())
    }
}
