/*
 * Click handler that closes the date picker by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

private class HideDatePickerAction7(
    private val showDatePicker: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = false
    }
}
