/*
 * Supplies ColumnScope content showing a DatePicker bound to the caller's state, so the picked
 * date is read back from datePickerState rather than returned.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
fun DatePickerDialogContent8(datePickerState: DatePickerState): @Composable ColumnScope.() -> Unit = {
    DatePicker(state = datePickerState)
}
