/*
 * Callable that opens one fixed schedule class by passing its captured class info to onOpenClass.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class OpenClassAction(
    private val onOpenClass: (ScheduleClassInfo) -> Unit,
    private val current: ScheduleClassInfo,
) : Function0<Unit> {
    override operator fun invoke() {
        onOpenClass(current)
    }
}
