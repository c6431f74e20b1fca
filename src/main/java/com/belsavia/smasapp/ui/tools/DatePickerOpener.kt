/*
 * Opens the platform date picker preset from the field's stored answer, and hands the calendar,
 * callback and state to DatePickerListener.
 */
package com.belsavia.smasapp.ui.tools

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar

/** Opens the platform date picker for a date field. */
class DatePickerOpener(
    private val context: Context,
    private val iso: SimpleDateFormat,
    private val state: FormAnswerState,
    private val onChange: (FormAnswerState) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val cal = Calendar.getInstance()
        // Unparseable or empty text is swallowed, which leaves today's date as the preset.
        runCatching { iso.parse(state.text)?.let { cal.time = it } }
        // Calendar months are zero-based, which matches what DatePickerDialog expects.
        DatePickerDialog(
            context,
            DatePickerListener(context, cal, onChange, state),
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
