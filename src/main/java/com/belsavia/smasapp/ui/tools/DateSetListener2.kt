/*
 * Chains a date pick into a time pick: after a date is chosen, a 12-hour time dialog opens at the
 * calendar's current hour and minute, and TimePickerListener receives the picked date and the
 * callback.
 */
package com.belsavia.smasapp.ui.tools

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

private class DateSetListener2(
    val context: Context,
    val calendar: Calendar,
    val onTimeSetCallback: SaveClosingTimeCallback
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        TimePickerDialog(context, TimePickerListener(calendar, year, month, dayOfMonth, onTimeSetCallback),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }
}
