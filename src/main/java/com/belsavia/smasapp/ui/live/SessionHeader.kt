/*
 * Builds the live-session header row as a composable lambda: a status chip with elapsed time, an
 * online count, and a meet-link pill with an optional Edit action. It reads the clock from the
 * shared now state, so the elapsed time refreshes whenever that state changes. It sets editingLink
 * to start link editing. Taps on the pill go to OpenDomainAction.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dto.LiveSession
import app.dto.LiveSessionStateResponse
import util.LiveMeetHelper
import java.util.Locale

fun SessionHeader(
    session: LiveSession?,
    now: MutableLongState,
    state: MutableState<LiveSessionStateResponse?>,
    context: Context,
    editingLink: MutableState<Boolean>,
): @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Status chip + elapsed
        if (session != null && session.status == "live") {
            // Elapsed time since the session started.
            val nowMs by now
            val startedRaw = session.startedAt
            val elapsed = run {
                // If startedAt cannot be parsed, start equals nowMs and the timer reads 0:00. A
                // start time in the future is also clamped to zero seconds.
                val start = LiveMeetHelper.parse(startedRaw) ?: nowMs
                val secs = ((nowMs - start) / 1000).coerceAtLeast(0L)
                // Example: 3725 seconds gives h=1, m=2, s=5 and shows "1:02:05", while 125 seconds
                // shows "2:05".
                val h = secs / 3600
                val m = (secs % 3600) / 60
                val s = secs % 60
                // h:mm:ss once past the hour, else m:ss
                if (h > 0) "%d:%02d:%02d".format(Locale.US, h, m, s)
                else "%d:%02d".format(Locale.US, m, s)
            }
            LabelChip(
                text = "● LIVE $elapsed",
                color = Color(0xFFE5484D),
            )
        } else if (session != null) {
            // A session in any status other than "live" shows Ended; with no session neither chip
            // appears.
            LabelChip(text = "Ended")
        }
        // Shows "0 online" when there is no state response yet or its count is null.
        LabelChip(text = "${state.value?.onlineCount ?: 0} online")

        // Meet-link controls
        val currentLink = LiveMeetHelper.format(session?.meetUrl)
        Surface(
            onClick = OpenDomainAction(currentLink, context, session, editingLink),
            shape = RoundedCornerShape(999.dp),
            color = Color.White,
            content = MeetLinkLabel(currentLink),
        )
        // Edit is offered only for a live session that has a formatted link.
        if (currentLink != null && session?.status == "live") {
            Text(
                text = "Edit",
                modifier = Modifier.clickable(onClick = remember { StartEditingLinkAction(editingLink) }),
                color = Color.White,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
