/*
 * Confirms the due-date picker by writing the selected date into the due-date text as yyyy-MM-dd
 * and then hiding the picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private class ConfirmDueDatePickerAction(
    private val datePickerState: DatePickerState,
    private val dueDate: MutableState<String>,
    private val showDueDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // If no date is selected, the due date keeps its old value, but the picker still closes.
        datePickerState.selectedDateMillis?.let { millis ->
            dueDate.value = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                // The picker's millis mark midnight UTC, so formatting in UTC keeps the calendar
                // day that was picked.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(
                Date(millis),
            )
        }
        showDueDatePicker.value = false
    }
}
