/*
 * Lazy list item content for one day of the weekly schedule. It keeps the day code, the whole
 * weekly map and the current, next and today markers. On composition it hands that day's classes
 * to the visuals' classList renderer. The class delegates to a private composable of the same
 * name, which does the lookup.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class ScheduleDayItem(
    private val visuals: ScheduleVisuals,
    private val dayCode: String,
    private val weekly: Map<String, List<ScheduleClassInfo>>,
    private val currentScheduleId: String?,
    private val nextScheduleId: String?,
    private val todayDayCode: String?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        ScheduleDayItem(
            itemScope = p1,
            visuals = visuals,
            dayCode = dayCode,
            weekly = weekly,
            currentScheduleId = currentScheduleId,
            nextScheduleId = nextScheduleId,
            todayDayCode = todayDayCode,
        )
    }
}

@Composable
private fun ScheduleDayItem(
    itemScope: LazyItemScope,
    visuals: ScheduleVisuals,
    dayCode: String,
    weekly: Map<String, List<ScheduleClassInfo>>,
    currentScheduleId: String?,
    nextScheduleId: String?,
    todayDayCode: String?,
) {
    // A day code missing from the map gives an empty list, not null, so classList always receives
    // a list.
    visuals.classList(
        dayCode = dayCode,
        classes = weekly[dayCode].orEmpty(),
        currentScheduleId = currentScheduleId,
        nextScheduleId = nextScheduleId,
        todayDayCode = todayDayCode,
    )
}
