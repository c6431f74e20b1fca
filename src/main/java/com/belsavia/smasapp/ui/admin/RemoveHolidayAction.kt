/*
 * Click handler that passes only the captured holiday's id, not the whole item, to the removal
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem

internal class RemoveHolidayAction(
    private val onRemoveHoliday: (String) -> Unit,
    private val holiday: AdminCalendarHolidayItem
) : () -> Unit {
    override fun invoke() {
        onRemoveHoliday(holiday.holidayId)
    }
}
