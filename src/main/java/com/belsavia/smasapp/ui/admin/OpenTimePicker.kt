/*
 * Click action that sets the shared flag to true, requesting the time picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenTimePicker(
    private val showTimePickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTimePickerState.value = true
    }
}
