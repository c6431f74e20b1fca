/*
 * Hides the due-time picker by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideDueTimePickerAction(
    private val showDueTimePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDueTimePicker.value = false
    }
}
