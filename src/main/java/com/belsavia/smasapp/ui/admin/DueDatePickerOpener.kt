/*
 * Callback that sets the shared showDueDatePicker flag to true. Calling it again changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DueDatePickerOpener(
    private val showDueDatePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDueDatePicker.value = true
    }
}
