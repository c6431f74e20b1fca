/*
 * Does exactly what OpenStartTimePicker does: sets the flag it holds to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenStartTimePickerSecond(private val timePickerForStart: MutableState<Boolean?>) :
    () -> Unit {
    override fun invoke() {
        timePickerForStart.value = true
    }
}
