/*
 * Click handler that clears the status message and then passes the captured holiday's holiday_id
 * to onDeleteHoliday.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayItem

internal class DeleteHolidayAction(
    private val onDeleteHoliday: (Int) -> Unit,
    private val holiday: AdminCalendarHolidayItem,
    private val statusMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        statusMessage.value = null
        onDeleteHoliday(holiday.holiday_id)
    }
}
