/*
 * Builds the body of a lazy-list item that shows a group of weekdays side by side, each column
 * drawing its day's classes through showDayEntries. The schedule ids, today's day code, click
 * handler and bring-into-view value pass unchanged to every column.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/** Row of day entries with Modifier.weight(1f) for equal distribution. */
@Composable
private fun WeeklyScheduleItem(
    dayPair: List<String>,
    weekly: Map<String, List<ScheduleClassInfo>>,
    currentScheduleId: String?,
    nextScheduleId: String?,
    todayDayCode: String?,
    handleEntryClick: (String) -> Unit,
    targetScheduleId: String?,
    currentClassBringIntoView: Any?
) : @Composable LazyItemScope.() -> Unit {
    // The returned lambda is a LazyItemScope extension meant as an item body; nothing is composed
    // until the list invokes it.
    return {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Columns follow dayPair's order, not the order of keys in weekly.
            dayPair.forEach { day ->
                Box(modifier = Modifier.weight(1f)) {
                    // A day missing from the map gives an empty list, not null, so showDayEntries
                    // is still called for that day.
                    val entries = weekly[day].orEmpty()
                    showDayEntries(
                        day = day,
                        entries = entries,
                        currentScheduleId = currentScheduleId,
                        nextScheduleId = nextScheduleId,
                        todayDayCode = todayDayCode,
                        handleEntryClick = handleEntryClick,
                        targetScheduleId = targetScheduleId,
                        currentClassBringIntoView = currentClassBringIntoView
                    )
                }
            }
            // If only one day in pair, fill the remaining space
            if (dayPair.size == 1) {
                // With one day, the Box and this Spacer both weigh 1, so the lone day takes half
                // the width, the same as each day in a two-day row. With three or more days there
                // is no spacer and each column gets an equal share.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
