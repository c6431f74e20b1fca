/*
 * Joins a notification's creation time, message and type with hyphens into a key, so notifications
 * equal in all three share it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminNotificationItem

internal object NotificationKeyFormatter {
    operator fun invoke(notification: AdminNotificationItem): String =
        "${notification.created_at}-${notification.message}-${notification.type}"
}
