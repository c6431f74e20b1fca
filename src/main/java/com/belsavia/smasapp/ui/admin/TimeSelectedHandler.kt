/*
 * Time picker callback that writes the chosen time as zero-padded HH:mm text and closes the
 * picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale

internal class TimeSelectedHandler(
    private val timeText: MutableState<String?>,
    private val showTimePicker: MutableState<Boolean?>,
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // Locale.US keeps ASCII digits, so hour 9, minute 5 gives "09:05" in any device locale.
        val text = String.format(Locale.US, "%02d:%02d", hour, minute)
        timeText.value = text
        showTimePicker.value = false
    }
}
