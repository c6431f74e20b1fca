/*
 * Takes a picked hour and minute in 24-hour form, stores them as 12-hour text in timeEndDelegate,
 * then sets showEndTimePickerDelegate to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.jvm.internal.Lambda

class EndTimeFormatter(private val timeEndDelegate: MutableState<String>, private val showEndTimePickerDelegate: MutableState<Boolean>) : Lambda<Unit>(2), Function2<Int, Int, Unit> {

    public override operator fun invoke(hour: Int, minute: Int) {
        val amPm = if (hour >= 12) "PM" else "AM"
        // 12-hour clock: midnight and noon show as 12
        var hour12 = hour % 12
        if (hour12 == 0) {
            hour12 = 12
        }
        // The minute is zero-padded, so (0, 5) gives "12:05 AM" and (13, 7) gives "1:07 PM";
        // Locale.US keeps the digits ASCII.
        timeEndDelegate.value = String.format(Locale.US, "%d:%02d %s", hour12, minute, amPm)

        showEndTimePickerDelegate.value = false
    }
}
