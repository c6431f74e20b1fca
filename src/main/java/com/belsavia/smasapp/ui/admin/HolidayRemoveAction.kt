/*
 * Turns one holiday into a no-argument callback that requests its removal by holiday_id.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem

internal class HolidayRemoveAction(
    private val onRemoveHoliday: (Int) -> Unit,
    private val holiday: AdminCalendarHolidayItem
) : () -> Unit {
    override fun invoke() {
        onRemoveHoliday(holiday.holiday_id)
    }
}
