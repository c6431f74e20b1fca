/*
 * Frames the notification feed in a panel surface that is at most 640 dp tall, has corners rounded
 * by 28 percent and a 1 dp outline border at 65% alpha. Every argument is passed unchanged to
 * NotificationFeedContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminNotificationItem

/**
 * showClearConfirmation is a MutableState, so the feed and the caller read and write the same
 * clear-confirmation flag instead of separate copies.
 */
fun NotificationsSheetContent(
    notifications: List<AdminNotificationItem>,
    onDismiss: () -> Unit,
    unreadCount: Int,
    onRefreshMessages: () -> Unit,
    onMarkNotificationsRead: () -> Unit,
    showClearConfirmation: MutableState<Boolean>,
): @Composable () -> Unit = {
    Surface(
        modifier = Modifier.heightIn(max = 640.dp),
        shape = RoundedCornerShape(28),
        color = adminPanelSurface(),
        tonalElevation = 6.dp,
        border = BorderStroke(1.dp, outlineColor().copy(alpha = 0.65f)),
    ) {
        NotificationFeedContent(
            notifications = notifications,
            onDismiss = onDismiss,
            unreadCount = unreadCount,
            onRefreshMessages = onRefreshMessages,
            onMarkNotificationsRead = onMarkNotificationsRead,
            showClearConfirmation = showClearConfirmation,
        )
    }
}
