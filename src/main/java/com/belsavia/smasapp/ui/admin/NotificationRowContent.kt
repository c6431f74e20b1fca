/*
 * Draws one admin notification as a row: a small coloured dot, then a column with the message, a
 * line holding the optional type chip and a Read or Unread label, and the creation time when
 * present. The isUnread flag drives the dot colour, the label text and the bold weight of both the
 * title and the label, so all three stay in step. Nothing is remembered between recompositions,
 * and the row is rebuilt from its three parameters each time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminNotificationItem

// One notification row: a read-state dot, the title, an optional type chip
// next to the read state, and an optional one-line detail text.
@Composable
fun NotificationRowContent(
    isUnread: Boolean,
    notification: AdminNotificationItem,
    notificationType: String?,
) {
    // A null or blank message falls back to the word Notification, so the title line never renders
    // empty.
    val message = notification.message
        ?.takeIf { it.isNotBlank() }
        ?: "Notification"
    // A blank timestamp becomes null here, which hides the last text line below instead of leaving
    // an empty gap.
    val createdAt = notification.created_at
        ?.takeIf { it.isNotBlank() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Unread rows use the theme's primary colour for the dot, and read rows use the outline
        // colour.
        val accentColor = if (isUnread) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.outline
        }
        // Top alignment plus 6 dp of top padding keeps the 9 dp dot beside the first title line,
        // even when the title wraps.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(9.dp)
                .background(accentColor, CircleShape),
        )
        // A weight of 1 gives the text column all the width left after the 9 dp dot and the 11 dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The title has no maxLines, so a long message wraps onto as many lines as it needs.
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = AdminColors.titleTextColor(),
                fontWeight = if (isUnread) FontWeight.SemiBold else FontWeight.Normal,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chip is drawn only for a non-null type, and a 999 dp corner radius
                    // exceeds half the chip's height, which rounds its ends into a pill.
                    notificationType?.let { label ->
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = MaterialTheme.colorScheme.secondaryContainer,
                        ) {
                            Text(
                                text = label,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    // This repeats the primary or outline choice used for the dot, so the label's
                    // colour matches it.
                    val unreadDotColor = if (isUnread) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.outline
                    }
                    Text(
                        text = if (isUnread) "Unread" else "Read",
                        style = MaterialTheme.typography.labelSmall,
                        color = unreadDotColor,
                        fontWeight = if (isUnread) FontWeight.SemiBold else FontWeight.Normal,
                    )
                }
            }
            if (createdAt != null) {
                // The timestamp is shown as received, clipped to one line with an ellipsis and
                // dimmed to 82 percent alpha.
                Text(
                    text = createdAt,
                    style = MaterialTheme.typography.labelSmall,
                    color = AdminColors.secondaryTextColor().copy(alpha = 0.82f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
