/*
 * Builds a time picker's confirm TextButton that passes the state's hour and minute to onConfirm.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Hour and minute are read when clicked, not when the lambda is built.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ConfirmButtonContent(
    onConfirm: (Int, Int) -> Unit,
    state: TimePickerState
): @Composable () -> Unit = {
    TextButton(
        onClick = remember(onConfirm, state) {
            { onConfirm(state.hour, state.minute) }
        },
        content = ConfirmLabel
    )
}
