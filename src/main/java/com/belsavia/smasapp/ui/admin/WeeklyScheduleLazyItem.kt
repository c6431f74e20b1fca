/*
 * Draws one day of a weekly schedule as a lazy list item. It passes that day's classes, today's
 * day code and the current, next and target schedule ids to WeeklyScheduleDay, together with the
 * click handler and the bring-into-view requester.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class WeeklyScheduleLazyItem(
    private val dayCode: String,
    private val weekly: Map<String, List<ScheduleClassInfo>>,
    private val currentScheduleId: String?,
    private val nextScheduleId: String?,
    private val todayDayCode: String?,
    private val handleEntryClick: (Int) -> Unit,
    private val targetScheduleId: String?,
    private val currentClassBringIntoView: BringIntoViewRequester,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags pass this mask test while the composer is skipping, the item is
        // skipped and its earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            WeeklyScheduleDay(
                dayDate = dayCode,
                entries = weekly[dayCode].orEmpty(),
                currentScheduleId = currentScheduleId,
                nextScheduleId = nextScheduleId,
                todayDayCode = todayDayCode,
                onScheduleClick = handleEntryClick,
                targetScheduleId = targetScheduleId,
                currentClassBringIntoView = currentClassBringIntoView,
                composer = composer,
                compositionContext6 = 0,
                compositionContext5 = 16777280,
            )
        }
    }
}
