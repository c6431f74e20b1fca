/*
 * Renders the live-class panel from caller-owned state. When no session is running it shows a
 * title field and a meeting-link field that write straight into the caller's MutableState values.
 * When a session is running it shows a one-line status for it instead. Below either view it shows
 * any error, then a clickable list of up to ten past sessions that reports the chosen one through
 * onOpenSummary.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.LiveSessionListItem

@Composable
fun LiveClassContent(
    running: LiveSessionListItem?,
    title: MutableState<String>,
    meetUrl: MutableState<String>,
    error: State<String?>,
    history: State<List<LiveSessionListItem>?>,
    onOpenSummary: (LiveSessionListItem) -> Unit,
) {
    // The whole panel scrolls, so the form, the error and the past-session list stay reachable on
    // short screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A null running session means nothing is live, so the form for setting up the next one is
        // shown.
        if (running == null) {
            Text(
                "Your class gets a notification and can join the discussion.",
                color = LiveMuted,
                style = MaterialTheme.typography.bodySmall,
            )
            // Each keystroke writes into the caller's state, which recomposes this field with the
            // new text.
            OutlinedTextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Title") },
                singleLine = true,
            )
            OutlinedTextField(
                value = meetUrl.value,
                onValueChange = { meetUrl.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Meeting link") },
                placeholder = { Text("Paste a Meet or Jitsi link") },
                supportingText = {
                    val helperText = MeetLinks.extractMeetLink(meetUrl.value)
                        ?: MeetLinks.extractJitsiLink(meetUrl.value)
                        ?: "Students open it in the Meet or Jitsi app. Leave empty to remove it."
                    Text(helperText)
                },
                isError = MeetLinks.extractMeetLink(meetUrl.value) != null,
                singleLine = true,
            )
        } else {
            // The start time is formatted by MeetLinks.formatStartedTime, and the title is wrapped
            // in literal quotes.
            Text(
                "\"${running.title}\" started ${MeetLinks.formatStartedTime(running.startedAt)} " +
                        "and is still live.",
                color = LiveMuted,
            )
       }
        // A null error shows nothing, and any non-null message appears below both the form and the
        // running-session view.
        error.value?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        // Null history counts as empty. Entries with status "live" are dropped, and only the first
        // ten that remain are kept, in list order. For example, 12 entries with one live leave 11,
        // and the last of those is cut.
        val past = (history.value ?: emptyList()).filter { it.status != "live" }.take(10)
        // The divider and the heading appear only when at least one past session remains, so an
        // empty history adds nothing.
        if (past.isNotEmpty()) {
            HorizontalDivider()
            Text("Past sessions", fontWeight = FontWeight.Bold)
            past.forEach { session ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOpenSummary(session) }
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the text column all the width left over, which keeps
                    // "Summary ›" pinned to the row's end.
                    Column(Modifier.weight(1f)) {
                        // A long title is cut to one line with an ellipsis, so every row keeps the
                        // same height.
                        Text(
                            session.title,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The first ten characters of startedAt are shown, or nothing when it is
                        // null. With joinedCount 3 and attendanceAppliedAt set, the suffix reads "
                        // · 3 joined · attendance marked".
                        Text(
                            "${session.startedAt?.take(10) ?: ""} · ${session.joinedCount} joined" +
                                    if (session.attendanceAppliedAt != null) " · attendance marked" else "",
                            color = LiveMuted,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Text(
                        "Summary ›",
                        color = LiveAccent,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
