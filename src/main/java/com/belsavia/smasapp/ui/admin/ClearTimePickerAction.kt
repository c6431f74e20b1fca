/*
 * Sets the nullable time-picker flag to null, a third value besides true and false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearTimePickerAction(private val timePickerForStartState: MutableState<Boolean?>) : () -> Unit {
    override fun invoke() {
        timePickerForStartState.value = null
    }
}
