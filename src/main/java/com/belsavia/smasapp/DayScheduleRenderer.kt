/*
 * Renders one day's schedule by passing every argument unchanged to classList. This composable
 * adds no layout or state of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
internal fun DayScheduleRenderer(
    visuals: AppPalette,
    dayCode: String,
    dayEntries: List<ScheduleClassInfo>,
    currentScheduleId: String,
    nextScheduleId: String,
    todayDayCode: String
) {
    classList(
        visuals = visuals,
        dayCode = dayCode,
        dayEntries = dayEntries,
        currentScheduleId = currentScheduleId,
        nextScheduleId = nextScheduleId,
        todayDayCode = todayDayCode
    )
}
