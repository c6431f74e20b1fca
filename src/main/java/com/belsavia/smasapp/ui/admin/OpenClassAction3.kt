/*
 * Click action that passes the captured next class to the onOpenClass callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class OpenClassAction3(val onOpenClass: (ScheduleClassInfo) -> Unit, val next: ScheduleClassInfo) : () -> Unit {
    override fun invoke() {
        onOpenClass(next)
    }
}
