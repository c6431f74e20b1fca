/*
 * Builds the confirm button of a date picker dialog. Clicking it runs DatePickerConfirmHandler
 * with the picker state, the selected-date holder and the dialog visibility flag. The button's
 * label comes from a shared content lambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerDialogContent7(
    datePickerState: DatePickerState,
    selectedDate: MutableState<Long?>,
    showDatePicker: MutableState<Boolean>
) {
    TextButton(
        onClick = remember(datePickerState, selectedDate) {
            DatePickerConfirmHandler(
                datePickerState = datePickerState,
                selectedDate = selectedDate,
                showDatePicker = showDatePicker
            )
        },
        content = ComposableSingletons5.lambda_383
    )
}
