/*
 * Opens the date picker by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Opens the date picker.
 */
class ShowDatePickerAction(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showDatePicker.value = true }
}
