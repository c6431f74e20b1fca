/*
 * Callback that sets the shared start-picker flag to false rather than null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CloseStartTimePicker(private val timePickerForStart: MutableState<Boolean?>) : () -> Unit {
    override fun invoke() {
        timePickerForStart.value = false
    }
}
