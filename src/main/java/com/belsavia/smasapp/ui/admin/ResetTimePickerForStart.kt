/*
 * Callable that hides the start time picker by setting its flag false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetTimePickerForStart(
    private val timePickerForStart: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        timePickerForStart.value = false
    }
}
