package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule

@Composable
private fun ScheduleSectionContent(
    schedule: DynamicClassSchedule,
    isLoading: Boolean,
    onViewFullSchedule: () -> Unit,
    onScheduleClick: (Any) -> Unit,
    alarmEnabled: Boolean,
    onAlarmToggle: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    // This passes the arguments straight through to ScheduleCard, with the modifier moved to the
    // first position.
    ScheduleCard(
        modifier, schedule, isLoading, onViewFullSchedule,
        onScheduleClick, alarmEnabled, onAlarmToggle)
}
