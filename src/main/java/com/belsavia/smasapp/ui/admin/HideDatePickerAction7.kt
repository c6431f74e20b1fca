package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.functional.Action0

/**
 * Closes the date picker by clearing its visibility flag.
 */
private class HideDatePickerAction7(
    private val showDatePicker: androidx.compose.runtime.MutableState<Boolean>,
) : Action0 {
    override fun invoke() {
        showDatePicker.value = false
    }
}
