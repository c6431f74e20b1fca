/*
 * Click callback that passes the schedule's classTimeUpcoming to onScheduleClick, reading it when
 * clicked rather than when the handler is built.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule

internal class ScheduleClickHandler(
    private val schedule: DynamicClassSchedule,
    private val onScheduleClick: (Any?) -> Unit
) : () -> Unit {
        override fun invoke() {
            onScheduleClick(
                schedule.classTimeUpcoming
            )
        }
    }
