/*
 * Confirm action for a date picker that stores the chosen day as yyyy-MM-dd text and then hides
 * the picker; with no selection, endsOn keeps its old value but the picker still closes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EndsOnDatePickerAction(
    private val state: DatePickerState,
    private val endsOn: MutableState<String?>,
    private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
state.selectedDateMillis?.let { millis ->
    endsOn.value = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        // UTC matches the picker's day-start millis, so the formatted day cannot shift with the
        // device time zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(millis))
}
showDatePicker.value = false
    }
}
