/*
 * Composable slot that draws the date picker's confirm button, whose click runs a
 * DatePickerConfirmAction built from the picker state and the three shared states passed in.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda

internal class DatePickerContent(
    private val datePickerState: DatePickerState,
    private val scheduleOptionsDelegate: MutableState<List<String>>,
    private val formDelegate: MutableState<AuthorModeUiState>,
    private val showDatePickerDelegate: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Confirm button of the date picker dialog
        val onConfirm = remember(datePickerState) {
            DatePickerConfirmAction(datePickerState, scheduleOptionsDelegate, formDelegate, showDatePickerDelegate)
        }
        // The button only triggers the action, and any update to the schedule options, form or
        // dialog visibility happens inside the action.
        TextButton(onClick = onConfirm) {
            Text("Pick Date")
        }
    }
}
