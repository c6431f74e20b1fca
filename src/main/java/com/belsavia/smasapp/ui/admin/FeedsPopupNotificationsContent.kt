package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import com.belsavia.smasapp.data.model.AdminNotificationItem

private class FeedsPopupNotificationsContent(
    private val notifications: List<AdminNotificationItem>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each row is keyed by its position, created time, message and type joined with dashes,
        // so notifications equal in the last three still produce distinct keys.
        lazyListScope.itemsIndexed(
            items = notifications,
            key = { index, notification ->
                "$index-${notification.created_at}-${notification.message}-${notification.type}"
            },
        ) { _, notification ->
            NotificationRow(
                notification = notification,
            )
        }
    }
}
