/*
 * Closes the date picker by clearing the shared flag that controls its visibility.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DatePickerDismissAction(
    private val showDatePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = false
    }
}
