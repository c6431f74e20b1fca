/*
 * No-argument callback that hands the captured ScheduleClassInfo to onOpenClass when invoked, for
 * example as an onClick.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class OpenClassAction2(
    private val onOpenClass: (ScheduleClassInfo) -> Unit,
    private val next: ScheduleClassInfo
) : () -> Unit {
    override fun invoke() {
        onOpenClass(next)
    }
}
