/*
 * Toggles a holiday for a date key: it deletes the holiday already on that date, or creates one
 * with a null second argument.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem

class HolidayDateToggle(
    private val holidays: List<AdminCalendarHolidayItem>,
    private val onDeleteHoliday: (Int) -> Unit,
    private val onCreateHoliday: (String, String?) -> Unit,
) : (String) -> Unit {
    override fun invoke(dateKey: String) {
        // Only the first holiday whose key matches is deleted when several share a date.
        holidays
            .firstOrNull { it.date_key == dateKey }
            ?.let { onDeleteHoliday(it.holiday_id) }
            ?: onCreateHoliday(dateKey, null)
    }
}
