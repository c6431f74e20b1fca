package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ClassTitleFormatter
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/**
 * The educator's class schedule card, written from its caller (ScheduleSectionContent): the class
 * in session, the next one today and the coming day's, each opening its class, "View full
 * schedule", and the class reminders switch (AlarmToggleContent).
 */
@Composable
internal fun ScheduleCard(
    modifier: Modifier,
    schedule: DynamicClassSchedule,
    isLoading: Boolean,
    onViewFullSchedule: () -> Unit,
    onScheduleClick: (ScheduleClassInfo) -> Unit,
    alarmEnabled: Boolean,
    onAlarmToggle: (Boolean) -> Unit,
) {
    val rows = listOfNotNull(
        schedule.current?.let { "Now" to it },
        schedule.nextToday?.let { "Next" to it },
        schedule.upcoming?.let { (schedule.upcomingDayLabel ?: "Upcoming") to it },
    )
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Class Schedule", style = MaterialTheme.typography.titleSmall)
            AlarmToggleContent(alarmEnabled, onAlarmToggle)
            when {
                isLoading -> Text("Loading schedule…", style = MaterialTheme.typography.bodyMedium)
                rows.isEmpty() -> Text("No classes scheduled.", style = MaterialTheme.typography.bodyMedium)
            }
            rows.forEach { (label, info) ->
                Text(
                    text = "$label: ${ClassTitleFormatter(info to false)}",
                    modifier = Modifier.fillMaxWidth().clickable { onScheduleClick(info) },
                )
            }
            TextButton(onClick = onViewFullSchedule) { Text("View full schedule") }
        }
    }
}

/** The class reminders switch, written from its caller (AlarmToggleContent). */
@Composable
internal fun AlarmToggleRow(alarmEnabled: Boolean, onAlarmToggle: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("Class reminders", modifier = Modifier.weight(1f))
        Switch(checked = alarmEnabled, onCheckedChange = onAlarmToggle)
    }
}
