/*
 * Stateless function object that maps a schedule option to its title by delegating to
 * holidayScheduleTitle.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarScheduleOption

private object ScheduleTitleMapper : (AdminCalendarScheduleOption) -> CharSequence {
    override fun invoke(option: AdminCalendarScheduleOption): CharSequence = holidayScheduleTitle(option)
}
