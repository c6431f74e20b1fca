/*
 * Draws the delete icon for clearing feeds, tinted with the theme error color when there are
 * notifications and a faded subtle color at 0.45 alpha when the list is empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.dto.AdminNotificationItem

@Composable
internal fun ClearFeedsButton(notifications: List<AdminNotificationItem>) {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "Clear feeds",
        tint = if (notifications.isNotEmpty()) MaterialTheme.colorScheme.error else subtleContentColor().copy(alpha = 0.45f),
    )
}
