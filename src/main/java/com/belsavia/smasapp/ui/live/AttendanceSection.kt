/*
 * Renders the attendance row of the live-session screen, with a title and status line on the left
 * and a mark button on the right. Tapping the button sets the shared showAttendance flag through a
 * remembered ShowAttendanceAction. The status line prefers an explicit notice, and both the
 * fallback text and the button label depend on whether applied is set.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import app.dto.LiveSessionSummaryResponse

// ── Mark attendance ───────────────────────────────────────────────────────────

/**
 * Attendance row: title, current notice and the mark button, which is enabled once someone has joined.
 */
@Composable
fun AttendanceSection(
    data: LiveSessionSummaryResponse,
    applied: String?,
    notice: MutableState<String?>,
    showAttendance: MutableState<Boolean>,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = "Attendance", color = LiveInk, fontWeight = FontWeight.Bold)
            // A non-null notice wins; otherwise a non-null applied gives "Marked for " plus the
            // attendance date, and null gives the prompt to mark everyone present.
            val noticeText = notice.value
                ?: (
                    if (applied != null) {
                        "Marked for ${data.attendance?.date}."
                    } else {
                        "Mark everyone who joined as Present."
                    }
                    )
            Text(text = noticeText, color = LiveMuted, style = MaterialTheme.typography.bodySmall)
        }
        // Without keys, remember builds the action once for this call site and keeps the
        // showAttendance object from the first composition.
        val showAttendanceAction = remember { ShowAttendanceAction(showAttendance) }
        // The button stays disabled while data.joined is empty, so there is no one to mark.
        Button(onClick = showAttendanceAction, enabled = data.joined.isNotEmpty(), content = MarkAttendanceButtonLabel(applied = applied))
    }
}
