/*
 * Shows a live session's attendance summary as three equal-width stat cards: how many joined, how
 * many did not, and how many messages were sent.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dto.LiveSessionSummaryResponse

@Composable
fun AttendanceSummaryItem(data: LiveSessionSummaryResponse) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each card has weight 1f, so the row splits evenly after the 8dp gaps. The counts are
        // list sizes, so an empty list shows 0.
        LiveStatCard(background = Color(0xFFE8F8EF), modifier = Modifier.weight(1f), value = data.joined.size.toString(), label = "Joined")
        LiveStatCard(background = Color(0xFFFDE8E6), modifier = Modifier.weight(1f), value = data.not_joined.size.toString(), label = "Didn't join")
        LiveStatCard(background = Color(0xFFEAF3FF), modifier = Modifier.weight(1f), value = data.message_count.toString(), label = "Messages")
    }
}
