/*
 * Draws one weekday of the student's schedule: a heading, then a card for each class given for
 * that day. The caller passes the ids of the class in session and the next class today, and
 * today's day code. Each card and the heading compare against these to add their "Now", "Next" or
 * "Today" marks. The section adds no sorting or filtering of its own.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/**
 * One day of the weekly schedule: the day's name (marked when it is today) and its classes in start
 * order, the class in session and the next one today marked; a day with no classes says so.
 */
@Composable
internal fun StudentWeeklyDaySection(
    visuals: DashboardVisualSpec,
    day: String,
    entries: List<ScheduleClassInfo>,
    currentScheduleId: String,
    nextScheduleId: String,
    todayDayCode: String,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The heading gains " · Today" and the accent colour only when the day code equals
        // todayDayCode exactly.
        Text(
            ClassScheduleMath.dayFullLabel(day) + if (day == todayDayCode) " · Today" else "",
            color = if (day == todayDayCode) visuals.accent else visuals.primaryText,
            fontWeight = FontWeight.Bold,
        )
        // An empty day shows only this line and no cards.
        if (entries.isEmpty()) {
            Text("No classes", color = visuals.tertiaryText, style = MaterialTheme.typography.bodySmall)
        }
        // Cards follow the order of entries as given.
        entries.forEach { entry ->
            val schedule = entry.schedule
            // The current id is matched first, so if one schedule id equals both passed ids it is
            // marked "Now".
            val marker = when (schedule.schedule_id) {
                currentScheduleId -> " · Now"
                nextScheduleId -> " · Next"
                else -> ""
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = visuals.panelSurface),
            ) {
                Column(Modifier.padding(12.dp)) {
                    // The title falls back from the class summary's name to the schedule's
                    // class_name, then to its subject, and to an empty string if all three are
                    // null.
                    Text(
                        (entry.classSummary?.class_name ?: schedule.class_name ?: schedule.subject).orEmpty() + marker,
                        color = visuals.primaryText,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The time range is always kept because it contains the dash. A null meeting
                    // type or room is dropped by listOfNotNull and a blank one by the filter.
                    Text(
                        listOfNotNull("${schedule.start_time}–${schedule.end_time}", schedule.meeting_type, schedule.room)
                            .filter { it.isNotBlank() }.joinToString(" · "),
                        color = visuals.secondaryText,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
