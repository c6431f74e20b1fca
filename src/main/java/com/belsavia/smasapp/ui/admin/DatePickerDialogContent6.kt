/*
 * Returns column-scoped dialog content holding a date picker bound to the caller's state, so a
 * confirm handler can read the selection from that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * showModeToggle false hides the switch between calendar and typed entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun DatePickerDialogContent6(datePickerState: DatePickerState): @Composable (ColumnScope.() -> Unit) = {
    DatePicker(state = datePickerState, showModeToggle = false)
}
