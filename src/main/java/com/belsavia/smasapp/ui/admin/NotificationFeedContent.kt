/*
 * Lays out the notification sheet from a list supplied by the caller and a separate unreadCount.
 * The header, the button states and the empty-state choice never count unread items themselves,
 * while each row takes its unread flag from that item's read field. Refresh, mark-read and close
 * pass their clicks straight to the caller's callbacks. The clear button hands the shared
 * showClearConfirmation holder to ShowClearConfirmationAction, and nothing is removed from the
 * list by this function.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.AdminNotificationItem

// Notification sheet: header, action buttons, then either the empty state or the list.
@Composable
fun NotificationFeedContent(
    notifications: List<AdminNotificationItem>,
    onDismiss: () -> Unit,
    unreadCount: Int,
    onRefreshMessages: () -> Unit,
    onMarkNotificationsRead: () -> Unit,
    showClearConfirmation: MutableState<Boolean>,
) {
    // The 14 dp spacing of this column separates the header, divider, action row and body. Its
    // bottom padding is 4 dp less than the other sides.
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: icon and titles on the left, close button on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives this group all the width the close button leaves. The button keeps
            // its size, and the titles absorb any shortage.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 44 dp circle tinted with primary at 12% alpha sits behind the bell icon.
                Box(
                    modifier = Modifier.size(44.dp)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Outlined.Notifications, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                }
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text("Feeds", color = AdminColors.primaryTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    // The summary picks one of three cases. An empty list shows "No notifications"
                    // whatever unreadCount is. Five items with unreadCount 0 show "5 notifications
                    // • All read". Otherwise only unreadCount is shown: "1 unread notification"
                    // for 1, and "3 unread notifications" for 3.
                    val summary = if (notifications.isEmpty()) {
                        "No notifications"
                    } else if (unreadCount == 0) {
                        "${notifications.size} notifications \u2022 All read"
                    } else {
                        if (unreadCount == 1) "1 unread notification" else "$unreadCount unread notifications"
                    }
                    Text(summary, color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
                }
            }
            // Only the close and clear buttons carry content descriptions. The decorative icons
            // pass null.
            IconButton(onClick = onDismiss) { Icon(Icons.Outlined.Close, contentDescription = "Close") }
        }
        HorizontalDivider(color = outlineColor().copy(alpha = 0.55f))

        // Action row: refresh, mark as read, clear
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Refresh stays enabled even when the list is empty.
            OutlinedButton(
                onClick = onRefreshMessages,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
            ) {
                Icon(Icons.Outlined.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
                Text("Refresh", modifier = Modifier.padding(start = 6.dp))
            }
            // Mark all read needs both items and a positive unreadCount. Four items with
            // unreadCount 0 give false, and an empty list with unreadCount 3 also gives false.
            val canMarkRead = !notifications.isEmpty() && unreadCount > 0
            // Weight 1.15 against the weight 1 on Refresh splits the width left after the clear
            // button about 53% to 47% in favour of this button.
            OutlinedButton(
                onClick = onMarkNotificationsRead,
                modifier = Modifier.weight(1.15f),
                enabled = canMarkRead,
                contentPadding = PaddingValues(8.dp),
            ) {
                Icon(Icons.Outlined.DoneAll, contentDescription = null, modifier = Modifier.size(18.dp))
                Text("Mark all read", modifier = Modifier.padding(start = 6.dp))
            }
            // remember with no keys builds the action on first composition and reuses it
            // afterwards. It keeps the state holder itself, so it still acts on that same holder
            // on every later click.
            val onClearRequest = remember { ShowClearConfirmationAction(showClearConfirmation) }
            // Clearing is offered only when the list has items.
            IconButton(onClick = onClearRequest, enabled = !notifications.isEmpty()) {
                Icon(Icons.Outlined.DeleteSweep, contentDescription = "Clear notifications")
            }
        }

        // The choice between empty state and list depends only on the list. unreadCount plays no
        // part here.
        if (notifications.isEmpty()) {
            // Because heightIn comes before padding in the chain, the box is at least 210 dp tall
            // including its 24 dp vertical padding.
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(min = 210.dp).padding(vertical = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // A 64 dp circle in primaryContainer holds the empty bell icon.
                    Box(
                        modifier = Modifier.size(64.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(Icons.Outlined.NotificationsNone, contentDescription = null)
                    }
                    Text("You're all caught up", color = AdminColors.primaryTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    // The hint is centred so that wrapped lines stay aligned under the title.
                    Text(
                        "New activity and notifications will appear here.",
                        color = secondaryTextColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        } else {
            // List height is capped at 455; longer lists scroll inside it. Bottom content padding
            // of 4 keeps the last item off the edge.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 455.dp),
                contentPadding = PaddingValues(bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each row is keyed by created time, message and type joined with dashes (as
                // FeedsPopupNotificationsContent keys them), with the index so equal rows stay apart.
                items(notifications.withIndex().toList(), key = { (i, n) -> "$i-${n.created_at}-${n.message}-${n.type}" }) { (_, notification) ->
                    NotificationRowContent(
                        isUnread = !notification.read,
                        notification = notification,
                        notificationType = notification.type,
                    )
                }
            }
        }
    }
}
