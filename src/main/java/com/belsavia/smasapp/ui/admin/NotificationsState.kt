package com.belsavia.smasapp.ui.admin

import app.dto.AdminNotificationItem

/**
 * The educator's notifications (the bell on the admin top bar) and the two actions on them, as the
 * dashboard contract forwards them (notifications, onMarkNotificationsRead, onClearNotifications).
 */
data class NotificationsState(
    val notifications: List<AdminNotificationItem>,
    val onMarkNotificationsRead: () -> Unit,
    val onClearNotifications: () -> Unit,
)
