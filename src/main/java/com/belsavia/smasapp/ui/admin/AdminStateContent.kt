/*
 * Returns a composable lambda that centers a Material 3 time picker horizontally in a column; the
 * caller owns the TimePickerState, so the chosen hour and minute are read from that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Centers a time picker bound to the given state. */
@OptIn(ExperimentalMaterial3Api::class)
fun AdminStateContent(
    state: TimePickerState
): @Composable () -> Unit = {
    Column(Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        TimePicker(state)
    }
}
