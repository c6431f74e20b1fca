/*
 * Click action that sets the show flag to true, which opens the date picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenDatePicker(
    private val showDatePickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDatePickerState.value = true
    }
}
