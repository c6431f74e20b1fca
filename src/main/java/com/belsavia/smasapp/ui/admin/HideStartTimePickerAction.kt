/*
 * Builds a callback that hides the start time picker by setting its state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideStartTimePickerAction(
    private val showStartTimePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showStartTimePicker.value = false
    }
}
