package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem

/**
 * Switches the holiday state of a day, checked against the holidays list captured when this
 * handler was made.
 */
internal class HolidayToggleAction(
    private val holidays: List<AdminCalendarHolidayItem>,
    private val onDeleteHoliday: (Int) -> Unit,
    private val onCreateHoliday: (String, String?) -> Unit
) : (String) -> Unit {
    /**
     * Only the first holiday whose date_key matches is removed. The new holiday is created with a
     * null second argument.
     */
    override fun invoke(dateKey: String) {
        // Removes the holiday on this date if one exists, otherwise creates one.
        holidays.firstOrNull { it.date_key == dateKey }
            ?.let { existing -> onDeleteHoliday(existing.holiday_id) }
            ?: onCreateHoliday(dateKey, null)
    }
}
