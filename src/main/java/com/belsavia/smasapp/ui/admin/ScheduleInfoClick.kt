/*
 * Click handler bound to one ScheduleClassInfo captured at construction, which is passed unchanged
 * to the callback on each invoke.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class ScheduleInfoClick(
    private val onScheduleClick: (ScheduleClassInfo) -> Unit,
    private val info: ScheduleClassInfo
) : () -> Unit {
    override fun invoke() = onScheduleClick(info)
}
