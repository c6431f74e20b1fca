/*
 * Draws the schedule section by passing every argument unchanged to ScheduleCard, with the
 * modifier moved to the front.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
internal fun ScheduleSectionContent(
    schedule: DynamicClassSchedule,
    isLoading: Boolean,
    onViewFullSchedule: () -> Unit,
    onScheduleClick: (ScheduleClassInfo) -> Unit,
    alarmEnabled: Boolean,
    onAlarmToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Arguments are positional, so they must follow ScheduleCard's order; swapping isLoading and
    // alarmEnabled would still compile.
    ScheduleCard(
        modifier, schedule, isLoading, onViewFullSchedule,
        onScheduleClick, alarmEnabled, onAlarmToggle)
}
