/*
 * Renders the body of a schedule card: an optional class name, then at most two class rows, then a
 * button that opens the full calendar. Rows follow a fixed priority: the current class (plus
 * today's next class if there is one), else today's next class, else the upcoming class, else a
 * loading or empty message. Each row's click goes through a helper built from onScheduleClick and
 * the schedule or the row's info.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule

@Composable
private fun ScheduleCardContent(
    schedule: DynamicClassSchedule,
    isLoading: Boolean,
    onViewFullSchedule: () -> Unit,
    onScheduleClick: (ScheduleClassInfo) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        schedule.class_name?.let {
            Text(
                it,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.SemiBold,
                color = adminTitleTextColor(),
                modifier = Modifier.padding(bottom = 6.dp)
            )
        }
        // This is the only branch that can show two rows; the current class is highlighted and the
        // following one is not.
        if (schedule.current != null) {
            ScheduleClassRow(
                title = "Current Class", info = schedule.current, isCurrent = true,
                onClick = ScheduleClickAction(onScheduleClick, schedule)
            )
            schedule.nextToday?.let { next ->
                HorizontalDivider(color = adminDividerColor())
                ScheduleClassRow(
                    title = "Next Class Today", info = next, isCurrent = false,
                    onClick = ScheduleClickAction3(onScheduleClick, next)
                )
            }
        } else if (schedule.nextToday != null) {
            // With no current class, today's next class takes the highlighted slot.
            ScheduleClassRow(
                title = "Next Class Today", info = schedule.nextToday, isCurrent = true,
                onClick = ScheduleClickHandler(onScheduleClick, schedule)
            )
        } else if (schedule.upcoming != null) {
            // For example, a day label of Monday gives "Upcoming • Monday"; a null label leaves
            // plain "Upcoming".
            val upcomingTitle = schedule.upcomingDayLabel?.let { "Upcoming • $it" } ?: "Upcoming"
            ScheduleClassRow(
                title = upcomingTitle, info = schedule.upcoming,
                isCurrent = true, onClick = ScheduleCardContent2(onScheduleClick, schedule)
            )
        } else if (isLoading) {
            // The loading text appears only when no class data is present, so any available rows
            // take precedence over the loading state.
            Text(
                "Loading schedule…", style = MaterialTheme.typography.bodySmall,
                color = adminSecondaryTextColor()
            )
        } else {
            Text(
                "No upcoming classes scheduled.", style = MaterialTheme.typography.bodySmall,
                color = adminSecondaryTextColor()
            )
        }
        // Shown in every state, aligned to the end of the column.
        Button(onClick = onViewFullSchedule, modifier = Modifier.align(Alignment.End)) {
            Text("View full calendar")
        }
    }
}
