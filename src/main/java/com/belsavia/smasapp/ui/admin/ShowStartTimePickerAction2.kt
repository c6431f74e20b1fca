/*
 * Callback that sets the nullable timePickerForStart flag to true on every call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowStartTimePickerAction2(
    private val timePickerForStart: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        timePickerForStart.value = true
    }
}
