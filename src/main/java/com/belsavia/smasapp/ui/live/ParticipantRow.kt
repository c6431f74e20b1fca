/*
 * Draws the transcript line at the given index as "time  sender: text", using the accent colour
 * for educators and the ink colour for everyone else.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionTranscriptLine
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ParticipantRow(items: List<LiveSessionTranscriptLine>, index: Int) {
    val line = items[index]
    Text(
        "${formatTimestamp(line.createdAt)}  ${line.senderName}: ${line.text}",
        color = if (line.senderRole == "educator") SessionAccent2 else SessionInk2,
        style = MaterialTheme.typography.bodyMedium,
    )
}
