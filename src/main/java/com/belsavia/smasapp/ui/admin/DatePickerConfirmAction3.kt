/*
 * Builds the confirm handler for a date picker dialog: it writes the selected day into a text
 * state as a zero-padded year-month-day string, then closes the dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.util.Calendar

/**
 * When no date is selected, the text is left unchanged, but the dialog still closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun DatePickerConfirmAction3(
    datePickerState: DatePickerState,
    dateText: MutableState<String>,
    showDatePicker: MutableState<Boolean>
) = {
    val millis = datePickerState.selectedDateMillis
    if (millis != null) {
        // The picker reports UTC midnight, so Calendar reads it in UTC to keep the chosen day.
        val calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }
        // Calendar months count from zero, hence the +1, so a March selection has MONTH 2 and is
        // written as 03; Locale.US keeps the digits ASCII on any device.
        dateText.value = String.format(
            java.util.Locale.US,
            "%04d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    showDatePicker.value = false
}
