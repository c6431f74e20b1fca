package com.belsavia.smasapp.ui.admin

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
class NotificationsSheetContent(
    private val notifications: List<AdminNotificationItem>,
    private val onDismiss: () -> Unit,
    private val unreadCount: Int,
    private val onRefreshMessages: () -> Unit,
    private val onMarkNotificationsRead: () -> Unit,
    private val showClearConfirmation: MutableState<Boolean?>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        if ((((o1 as Number).toInt() and 11) != 2 || !composer.skipping)) {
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
        } else {
            composer.skipToGroupEnd()
        }
    }
}
