/*
 * Draws the OK button of a due-date picker dialog, which runs a confirm action built from the
 * picker state, the due-date text and the visibility flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun DatePickerDialogContent5(
    datePickerState: DatePickerState,
    dueDate: MutableState<String>,
    showDueDatePicker: MutableState<Boolean>
) {
    // Remembered, so the same click lambda is reused across recompositions until the picker state
    // or due-date holder changes.
    val onConfirmDatePicker = remember(datePickerState, dueDate) {
        confirmDueDatePickerAction(datePickerState, dueDate, showDueDatePicker)
    }
    TextButton(
        onClick = onConfirmDatePicker
    ) {
        Text("OK")
    }
}
