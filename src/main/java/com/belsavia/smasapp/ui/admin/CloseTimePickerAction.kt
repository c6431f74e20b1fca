/*
 * Callback that sets timePickerForStart to false whenever it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CloseTimePickerAction(private val timePickerForStart: MutableState<Boolean>) :
        () -> Unit {
    override fun invoke() {
        timePickerForStart.value = false
    }
}
