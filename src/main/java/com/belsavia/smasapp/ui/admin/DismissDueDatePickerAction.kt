/*
 * Hides the due date picker by setting its shared visibility flag to false; repeated calls keep it
 * false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissDueDatePickerAction(private val showDueDatePicker: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDueDatePicker.value = false
    }
}
