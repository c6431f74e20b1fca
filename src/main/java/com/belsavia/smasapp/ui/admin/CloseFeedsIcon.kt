/*
 * Singleton composable slot that draws the default close icon tinted with the admin secondary text
 * color.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private data object CloseFeedsIcon: @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description gives screen readers a spoken label, since the icon has no
        // visible text.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close feeds",
            tint = secondaryTextColor(),
        )
    }
}
