/*
 * Hides the date picker by setting its shared visibility state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideDatePickerAction3(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = false
    }
}
