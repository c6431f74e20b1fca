/*
 * Date picker callback that writes the picked date into a copy of the answer state as yyyy-MM-dd
 * text and passes that copy to onChange.
 */
package com.belsavia.smasapp.ui.tools

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Locale

private class DateSetListener(
    val onChange: (FormAnswerState) -> Unit,
    val state: FormAnswerState
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, y: Int, m: Int, d: Int) {
        // The picker's month is zero-based, hence m + 1. Locale.US keeps the digits ASCII. For
        // example, y=987, m=2, d=4 gives "0987-03-04".
        onChange(
            state.copy(
                text = String.format(
                    Locale.US, "%04d-%02d-%02d",
                    y,
                    m + 1, d
                )
            )
        )
    }
}
