/*
 * Adds one lazy-list item for each day in the schedule's fixed day list, in that order, and each
 * item shows that day's classes from the weekly map. The current, next and today identifiers are
 * passed unchanged to every day section.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class StudentWeeklyScheduleDaysContent(
    private val visuals: DashboardVisualSpec,
    private val weekly: Map<String, List<ScheduleClassInfo>>,
    private val currentScheduleId: String,
    private val nextScheduleId: String,
    private val todayDayCode: String
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val days = ClassScheduleMath.dayOptions
        for (day in days) {
            lazyListScope.item {
                // A day that is missing from the map still gets its own section, which has an
                // empty class list.
                val entries = weekly[day].orEmpty()
                StudentWeeklyDaySection(
                    visuals = visuals,
                    day = day,
                    entries = entries,
                    currentScheduleId = currentScheduleId,
                    nextScheduleId = nextScheduleId,
                    todayDayCode = todayDayCode
                )
            }
        }
    }
}
