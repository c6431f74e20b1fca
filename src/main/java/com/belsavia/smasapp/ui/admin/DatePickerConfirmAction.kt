/*
 * Confirm handler for the holiday form's date picker. When a date is selected, it formats that
 * date as a UTC day key and stores it in the form. It also keeps only those already-selected
 * schedule ids that match that day. The picker is closed in every case.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarScheduleOption
import java.util.Date

internal class DatePickerConfirmAction(
    private val datePickerState: DatePickerState,
    private val scheduleOptions: MutableState<List<AdminCalendarScheduleOption>>,
    private val form: MutableState<HolidayFormState>,
    private val showDatePicker: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        val millis = datePickerState.selectedDateMillis
        if (millis != null) {
            // UTC formatting matches the picker's selected millis, which mark midnight UTC of the
            // chosen day.
            val selectedDayKey = createUtcDateFormat("yyyy-MM-dd").format(Date(millis))
            val sameDaySchedules = filterSchedulesByQuery(
                query = selectedDayKey,
                schedules = scheduleOptions.value,
            )
                .map(AdminCalendarScheduleOption::scheduleId)
                .toSet()
            // Intersecting only drops ids that do not fit the new day; it never adds schedules.
            form.value = form.value.copy(
                dateKey = selectedDayKey,
                selectedScheduleIds = form.value.selectedScheduleIds.intersect(sameDaySchedules),
            )
        }
        // This also runs when no date was chosen, so the dialog closes and the form stays
        // unchanged.
        showDatePicker.value = false
    }
}
