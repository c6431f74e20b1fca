/*
 * Binds one schedule item to a click callback, so a click with no arguments passes that item
 * along.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class ScheduleClickAction2(
    private val onScheduleClick: (ScheduleClassInfo) -> Unit,
    private val item: ScheduleClassInfo
) : () -> Unit {
    override fun invoke() {
        onScheduleClick(item)
    }
}
