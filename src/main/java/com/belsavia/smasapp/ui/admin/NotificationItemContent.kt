/*
 * Wraps a notification so that invoking this object composes it through NotificationItem.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminNotificationItem

private class NotificationItemContent(
    private val notification: AdminNotificationItem,
    private val changed: Int,
) {
    @Composable
    operator  fun invoke() {
NotificationItem(notification)
}

}
