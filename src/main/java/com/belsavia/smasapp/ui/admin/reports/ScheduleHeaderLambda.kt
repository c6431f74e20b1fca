/*
 * Builds the header row for one class schedule. The left column shows a type-and-day title over a
 * time-and-room line. At the end there is either a spinner or a chevron. The spinner depends on
 * two shared states, isLoadingPeriods and selectedSchedule, which the returned content reads each
 * time it composes.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import app.dto.AdminClassScheduleItem
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
 internal fun ScheduleHeaderLambda(schedule: AdminClassScheduleItem, isLoadingPeriods: MutableState<Boolean>, selectedSchedule: MutableState<AdminClassScheduleItem?>): (@Composable () -> Unit) {
    return { Row(modifier = Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Blank parts are dropped before joining; for example, "Lecture" and "Monday" give
            // "Lecture • Monday", and if both are blank the title falls back to "Schedule".
            val typeDay = listOf(schedule.meeting_type, schedule.day_of_week).filter { !it.isBlank() }.joinToString(" • ")
            Text(typeDay.ifBlank { "Schedule" }, color = AdminColors.textColor(), fontWeight = FontWeight.Black, style = MaterialTheme.typography.titleSmall)
            // ifBlank binds before the room is appended. For example, "08:00", "09:30" and "R101"
            // give "08:00-09:30 • R101", and blank times with room "R101" give "— • R101". A null
            // or blank room adds nothing.
            val timeRoom = listOf(schedule.start_time, schedule.end_time).filter { it.isNotBlank() }.joinToString("-").ifBlank { "—" } + (schedule.room?.takeIf { it.isNotBlank() }?.let { " • $it" }.orEmpty())
            ReportInfoText(timeRoom)
        }
        // Both conditions must hold: periods are loading, and this row's schedule_id matches the
        // selected schedule. Other rows keep the chevron during a load.
        if (isLoadingPeriods.value && selectedSchedule.value?.schedule_id == schedule.schedule_id) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp) else Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null, modifier = Modifier.size(20.dp), tint = AdminColors.mutedTextColor())
    }
   } 
}
