/*
 * Writes a picked time as HH:mm into the holiday form's start or end time, then clears the picker
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale

class TimeRangeFormatter(
    private val isStart: Boolean,
    private val form: MutableState<HolidayFormState>,
    private val timePickerForStart: MutableState<Boolean?>
) : Function2<Int, Int, Unit> {
    override fun invoke(hour: Int, minute: Int) {
        // Out-of-range input is clamped, so 25 and 7 give "23:07", and Locale.US keeps the digits
        // ASCII.
        val hhmm = String.format(
            Locale.US,
            "%02d:%02d",
            hour.coerceIn(0, 23),
            minute.coerceIn(0, 59)
        )
        if (isStart) form.value = form.value.copy(startTime = hhmm) else form.value =
            form.value.copy(endTime = hhmm)
        timePickerForStart.value = null
    }
}
