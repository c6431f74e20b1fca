package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.belsavia.smasapp.data.model.AdminNotificationItem

private class FeedsPopupNotificationsContent(
    private val notifications: List<AdminNotificationItem>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each row is keyed by created time, message and type joined with dashes, so two
        // notifications equal in all three produce the same key, which LazyColumn does not allow.
        lazyListScope.items(
            items = notifications,
            key = { notification ->
                "${notification.created_at}-${notification.message}-${notification.type}"
            },
        ) { notification ->
            NotificationRow(
                notification = notification,
            )
        }
    }
}
