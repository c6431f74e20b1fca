/*
 * Builds a short summary of one class meeting from its meeting type, time range and room, joined
 * by " • ", with the text colour set by selection state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminClassScheduleItem
import util.normalizedScheduleTime

@Composable
fun ScheduleItemLabel(schedule: AdminClassScheduleItem, selected: Boolean) {
    // Both times go through normalizedScheduleTime, and any that come out blank are dropped, so a
    // missing end time leaves only the start.
    val dayParts = listOf(schedule.start_time, schedule.end_time)
        .map { raw -> raw.normalizedScheduleTime() }
        .filter { it.isNotBlank() }

    // Two remaining times a and b become "a-b"; with none left, the empty join turns into null.
    val daysText = dayParts.joinToString("-").takeIf { it.isNotBlank() }
    val meetingTypeText = schedule.meeting_type.trim().takeIf { it.isNotEmpty() }
    // A null room and a whitespace-only room are both treated as absent.
    val roomText = schedule.room?.trim()?.takeIf { it.isNotEmpty() }

    // listOfNotNull skips absent parts, so separators never double up: type "Lecture", no times
    // and room "B2" give "Lecture • B2".
    Text(
        text = listOfNotNull(meetingTypeText, daysText, roomText).joinToString(" • "),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 9.dp),
    )
}
