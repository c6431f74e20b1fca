/*
 * A callback that sets timePickerForStart to true each time it is called, and does nothing else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class OpenStartTimePickerAction(private val timePickerForStart: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        timePickerForStart.value = true
    }
}
