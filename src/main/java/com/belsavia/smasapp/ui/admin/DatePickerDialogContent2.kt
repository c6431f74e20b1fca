/*
 * Renders the confirm button of a date picker dialog as a composable function object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DatePickerDialogContent2(
    private val datePickerState: DatePickerState,
    private val dateText: MutableState<String>,
    private val showDatePicker: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tapping it runs DatePickerConfirmAction2, which receives the picker state, the date text
        // holder and the dialog visibility flag. DoneTextButtonContent draws the button label.
        TextButton(
            onClick = DatePickerConfirmAction2(datePickerState, dateText, showDatePicker),
            content = DoneTextButtonContent,
        )
    }
}
