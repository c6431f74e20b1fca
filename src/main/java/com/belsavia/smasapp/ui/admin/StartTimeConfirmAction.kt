/*
 * Time-picker confirm action that stores the chosen start time as 12-hour text and closes the
 * picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale

internal class StartTimeConfirmAction(
    private val timeStart: MutableState<String?>,
    private val showStartTimePicker: MutableState<Boolean>
) : Function2<Int, Int, Unit> {
    override fun invoke(hour24: Int, min: Int) {
        val amPm = if (hour24 >= 12) "PM" else "AM"
        // Hours 0 and 12 both map to 12, so 0:05 becomes 12:05 AM and 13:30 becomes 1:30 PM.
        val h12 = if (hour24 % 12 == 0) 12 else hour24 % 12
        timeStart.value = String.format(Locale.US, "%d:%02d %s", h12, min, amPm)
        showStartTimePicker.value = false
    }
}
