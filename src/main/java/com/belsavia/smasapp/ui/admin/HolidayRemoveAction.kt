package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminCalendarHolidayItem

/**
 * Click handler that asks the caller to remove this holiday by its holiday_id.
 */
private class HolidayRemoveAction(
    private val onRemoveHoliday: (Int) -> Unit,
    private val holiday: AdminCalendarHolidayItem
) : () -> Unit {
    override fun invoke() {
        onRemoveHoliday(holiday.holiday_id)
    }
}
