/*
 * Applies the date chosen in the Material3 date picker to the holiday form and then closes the
 * picker. The picked milliseconds become a date key, the schedule options loaded for that date are
 * looked up, and the form's selected schedule ids are narrowed to them, so a date change never
 * keeps a schedule that is not offered on the new date.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState

import app.dto.AdminCalendarScheduleOption

internal class HolidayDatePickedAction(
    private val datePickerState: DatePickerState,
    private val scheduleOptions: MutableState<List<AdminCalendarScheduleOption>>,
    private val form: MutableState<HolidayFormState>,
    private val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // With no selection the form is left unchanged, but the picker is still dismissed below.
        datePickerState.selectedDateMillis?.let { selectedMillis ->
            val currentForm = form.value
            val pickedDateKey = holidayDateKeyFromPickerMillis(selectedMillis)
            val validChoices = holidayScheduleChoicesForDate(scheduleOptions.value, pickedDateKey)
            // Example: selected ids {3, 7} and valid ids {7, 9} leave {7} selected.
            val validScheduleIds = validChoices.map { it.schedule_id }.toSet()
            // Keep only the selected schedules that still apply on the picked date
            val nextScheduleIds = currentForm.selectedScheduleIds.filter { it in validScheduleIds }.toSet()
            form.value = currentForm.copy(dateKey = pickedDateKey, selectedScheduleIds = nextScheduleIds)
        }
        showDatePicker.value = false
    }
}
