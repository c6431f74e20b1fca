/*
 * Confirm action for a date picker. It copies the chosen day into a text state as a zero-padded
 * year-month-day string, then closes the picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private class DatePickerConfirm(
    private val datePickerState: DatePickerState,
    private val dateTextState: MutableState<String>,
    private val showDatePickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // If no day is selected, the text keeps its old value, but the picker still closes below.
        datePickerState.selectedDateMillis?.let { ms ->
            // The picker reports the selected day as UTC midnight
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            cal.timeInMillis = ms
            // Calendar months start at zero, so month 0 prints as 01. Locale.US keeps ASCII digits
            // on any device locale.
            dateTextState.value = String.format(
                Locale.US,
                "%04d-%02d-%02d",
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }
        showDatePickerState.value = false
    }
}
