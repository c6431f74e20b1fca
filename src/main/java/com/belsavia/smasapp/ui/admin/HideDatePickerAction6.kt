/*
 * Callback that closes the date picker by writing false to the shared showDatePicker state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideDatePickerAction6(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = false
        return
    }
}
