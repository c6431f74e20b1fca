package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Composable content for the notifications sheet: a bordered surface capped at 640dp tall that
 * holds the notification feed.
 */
fun NotificationsSheetContent(
    notifications: List<AdminNotificationItem>,
    onDismiss: () -> Unit,
    unreadCount: Int,
    onRefreshMessages: () -> Unit,
    onMarkNotificationsRead: () -> Unit,
    showClearConfirmation: MutableState<Boolean?>,
): @Composable () -> Unit = {
    val composer = o as Composer
    // Border is the outline colour at 65% alpha, 1 wide; the feed is passed in as
    // composable content.
    Surface(
        AdminComposablesKt.sheetModifier().heightIn(max = 640.dp),
        RoundedCornerShape(28),
        AdminComposablesKt.surfaceColor(composer),
        0L,
        6,
        10,
        BorderStrokes.stroke(
            ColorUtils.withAlpha(
                AdminComposablesKt.outlineColor(
                    composer,
                ),
                0.65f
            ),
            1
        ),
        composableLambda(
            composer,
            1065153900,
            true,
            NotificationFeedContent(
                notifications = notifications,
                onDismiss = onDismiss,
                unreadCount = unreadCount,
                onRefreshMessages = onRefreshMessages,
                onMarkNotificationsRead = onMarkNotificationsRead,
                showClearConfirmation = showClearConfirmation
            )
        ),
        composer,
        12804096,
        8
    )
}
