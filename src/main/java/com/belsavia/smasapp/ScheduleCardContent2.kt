/*
 * Wraps a single ScheduleSection call in a composable lambda object. The object captures the
 * palette, the schedule (which may be null), the loading and alarm flags, and the alarm-toggle and
 * view-full-schedule callbacks. When invoked, it passes all of these along unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule

internal class ScheduleCardContent2(
    private val visuals: AppPalette,
    private val schedule: DynamicClassSchedule?,
    private val isLoading: Boolean,
    private val alarmEnabled: Boolean,
    private val onAlarmToggle: (Boolean) -> Unit,
    private val onViewFullSchedule: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScheduleSection(
            visuals = visuals,
            schedule = schedule,
            isLoading = isLoading,
            alarmEnabled = alarmEnabled,
            onAlarmToggle = onAlarmToggle,
            onViewFullSchedule = onViewFullSchedule,
        )
    }
}
