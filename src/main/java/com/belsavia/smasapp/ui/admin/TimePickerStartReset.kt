package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TimePickerStartReset(
    private val timePickerForStart: MutableState<Boolean>,
) : Function0<Unit> {

    /**
     * Sets the flag to false, so the time picker is no longer targeting the start time.
     */
    override operator fun invoke() {
        timePickerForStart.value = false
    }
}
