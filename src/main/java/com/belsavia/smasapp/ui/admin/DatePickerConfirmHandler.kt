/*
 * Confirm handler for a date picker: stores the chosen day as a yyyy-MM-dd string, then closes the
 * picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerConfirmHandler(
    private val datePickerState: DatePickerState,
    private val selectedDate: MutableState<String?>,
    private val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Formatting in UTC rather than the device zone keeps the picked calendar day. For
        // example, 0 ms gives 1970-01-01, which a zone west of UTC would print as 1969-12-31. With
        // nothing selected, the stored date stays unchanged.
        datePickerState.selectedDateMillis?.let { ms ->
            val formatted = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(ms))
            selectedDate.value = formatted
        }
        // The picker closes even when no date was picked.
        showDatePicker.value = false
    }
}
