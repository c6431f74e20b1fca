/*
 * Callback that sets the shared start-picker flag to true, opening that picker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenStartTimePicker(private val timePickerForStart: MutableState<Boolean?>) : () -> Unit {
    override fun invoke() {
        timePickerForStart.value = true
    }
}
