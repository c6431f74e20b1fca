/*
 * Shows a Material 3 date picker inside a column. The picked date is held in the caller's
 * DatePickerState, not here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because DatePicker is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DatePickerContent2(
    state: DatePickerState,
) {
    DatePicker(state = state)
}
