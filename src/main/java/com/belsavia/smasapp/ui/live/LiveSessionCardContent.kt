/*
 * Draws one live-session list row. A weighted text column holds the status chips, class name,
 * title and educator line, and a fixed "Join ›" prompt sits on the right. Text is cut with
 * ellipses so long values stay within the row.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.LiveSessionListItem
import util.TimeFormat

@Composable
internal fun LiveSessionCardContent(item: LiveSessionListItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives this column all the width left after the Join text, which keeps that
        // text visible.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LabelChip("● LIVE", Color(0xFFE5484D))
                // The voice-link chip appears only for sessions that report a meeting link, while
                // the LIVE chip is always shown.
                if (item.hasMeetLink) {
                    LabelChip("🎥 Voice link", Color(0xFFEDE7FF), Color(0xFF3B2A7A))
                }
            }
            // Class names may wrap to two lines before they are cut, while the title below is held
            // to one line.
            Text(
                item.className,
                color = LiveInk,
                fontSize = 17.sp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                item.title,
                color = LiveInk,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                "${item.educatorName} · started ${TimeFormat.formatTime(item.startedAt)}",
                color = LiveMuted,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text("Join ›", color = LiveAccent, fontWeight = FontWeight.Bold)
    }
}
