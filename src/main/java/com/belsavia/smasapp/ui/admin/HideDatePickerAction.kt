/*
 * Hides the date picker by setting its shared visibility state to false when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideDatePickerAction(private val showDatePicker: MutableState<Boolean>): Function0<Unit> {
    public override fun invoke() {
        showDatePicker.value = false
    }
}
