/*
 * Chains the date dialog into a time dialog, so one pick yields both a date and a time for
 * TimePickerListener.
 */
package com.belsavia.smasapp.ui.tools

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * Once a date is set, asks for the time, starting at [calendar]'s hour and minute.
 */
internal class DatePickerListener(
    private val context: Context,
    private val calendar: Calendar,
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState,
) : DatePickerDialog.OnDateSetListener {
    /**
     * The month arrives zero-based from the date picker and is forwarded unchanged.
     */
    override fun onDateSet(view: android.widget.DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The time dialog opens at calendar's hour and minute, not at the chosen date, and false
        // selects a 12-hour clock.
        TimePickerDialog(
            context,
            TimePickerListener(onChange, state, year, month, dayOfMonth),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false,
        ).show()
    }
}
