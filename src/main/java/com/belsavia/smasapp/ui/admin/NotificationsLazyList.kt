/*
 * Fills a lazy list with one item per notification, using per-index helpers for the key, content
 * type and item content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dto.AdminNotificationItem
import kotlin.jvm.internal.Lambda

/** Adds one lazy list item per notification. */
class NotificationsLazyList(
    val notifications: List<AdminNotificationItem>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // count follows the list size, so an empty list adds nothing; the key built for each index
        // must be unique, because lazy lists reject duplicate keys.
        scope.items(
            count = notifications.size,
            key = NotificationKeyFormatter(NotificationKeySelector, notifications),
            contentType = NotificationContentType(NullResultLambda, notifications),
            itemContent = composableLambdaInstance(-632812321, true, LazyItemContent2(notifications))
        )
    }
}
