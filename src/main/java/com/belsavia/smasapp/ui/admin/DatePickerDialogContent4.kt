/*
 * Places a Material 3 date picker bound to the caller's state inside a dialog column, with the
 * mode toggle hidden so the user cannot switch between calendar and text input.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.DatePickerDialogContent4(datePickerState: DatePickerState) {
    DatePicker(
        state = datePickerState,
        showModeToggle = false,
    )
}
