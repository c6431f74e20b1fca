/*
 * Dialog body that shows a Material DatePicker bound to state the caller holds, so the caller
 * reads the chosen date from that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

internal class DatePickerDialogContent(
    private val datePickerState: DatePickerState,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        DatePicker(state = datePickerState)
    }
}
