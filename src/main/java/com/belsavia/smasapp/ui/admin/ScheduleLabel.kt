/*
 * Renders a schedule's label as short, bold, centred text whose colour follows the selection
 * state.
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

import com.belsavia.smasapp.data.model.AdminClassScheduleItem

private class ScheduleLabel(
    private val schedule: AdminClassScheduleItem,
    private val selected: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label text comes from classAttendanceScheduleLabel, with 10dp of horizontal and 9dp
        // of vertical padding around it.
        Text(
            text = classAttendanceScheduleLabel(schedule),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 9.dp),
            color = if (selected) MaterialTheme.colorScheme.onPrimary else adminThemeInk(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
