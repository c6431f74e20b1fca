/*
 * Time picker callback that stores the chosen time as text and closes the picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale

private class TimePickedCallback(
    private val timeText: MutableState<String>,
    private val showTimePicker: MutableState<Boolean>,
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // Hour 9, minute 5 gives "09:05"; Locale.US keeps ASCII digits whatever the device locale.
        timeText.value = String.format(Locale.US, "%02d:%02d", hour, minute)
        showTimePicker.value = false
    }
}
